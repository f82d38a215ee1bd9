/*
 * Content that hands itself to an insertion request as the inserted result.
 */
package unnamed;

/**
 * Content that can be inserted; it receives each insertion request made for it.
 */
public abstract class InsertionTarget
{
    public abstract String getDisplayName();

    /**
     * Hands this target to the request as the inserted result.
     */
    public void insert(final ClipboardInsertionRequest request) {
        request.onResult(this);
    }
}
