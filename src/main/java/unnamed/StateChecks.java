/*
 * Predicate meant for assert statements: only CreationState.FINISHED counts as valid, and every
 * other state, null included, gives false.
 */
package unnamed;

/**
 * Assertion helper for creation states: used as "assert StateChecks.isValid(state)".
 */
public final class StateChecks
{
    /**
     * A state is valid once creation has finished.
     */
    public static boolean isValid(CreationState state)
    {
        return state == CreationState.FINISHED;
    }

    private StateChecks()
    {
    }
}
