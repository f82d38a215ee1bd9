package unnamed;

/**
 * Request of a paste; the pasted clipboard item is its result.
 */
public interface PasteCallback extends ClipboardInsertionRequest
{
}
