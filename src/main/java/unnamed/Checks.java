/*
 * Assertion helper: verify returns its condition unchanged for use inside an assert statement.
 */
package unnamed;

/**
 * Assertion helper: used as "assert Checks.verify(condition)", so the check runs only with
 * assertions enabled.
 */
public final class Checks
{
    public static boolean verify(boolean pCondition)
    {
        return pCondition;
    }

    private Checks()
    {
    }
}
