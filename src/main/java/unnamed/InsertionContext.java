/*
 * Tells an insertion which modifier keys are held.
 */
package unnamed;

/**
 * State under which an insertion is made: which modifier keys are active.
 */
public interface InsertionContext
{
    boolean isActive(ModifierKey key);
}
