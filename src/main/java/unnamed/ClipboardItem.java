/*
 * Clipboard content that is also the visitor of the points it is pasted at.
 */
package unnamed;

/**
 * Content of the clipboard: it is the visitor of the points it is pasted at.
 */
public abstract class ClipboardItem extends InsertionTarget implements InsertionPointVisitor
{
    /**
     * Tells the paste's callback that this item was pasted.
     */
    public void notifyPasted(final PasteCallback callback) {
        // The callback goes to insert, which passes this item to callback.onResult as the pasted
        // result.
        insert(callback);
    }
}
