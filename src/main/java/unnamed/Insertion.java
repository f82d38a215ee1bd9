package unnamed;

/**
 * Insertion action that clipboard content makes for a paste.
 */
public interface Insertion extends InsertionAction
{
}
