package unnamed;

/**
 * Request to insert the clipboard's content; the inserted target is its result.
 */
public interface ClipboardInsertionRequest extends InsertionRequest
{
}
