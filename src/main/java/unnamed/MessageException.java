/*
 * The message is built from resources each time it is read, not stored.
 */
package unnamed;

/**
 * Checked exception whose message is the "text" resource of its class, formatted with
 * getMessageArgs().
 */
public abstract class MessageException extends Exception
{
    protected MessageException()
    {
    }

    protected MessageException(Throwable pCause, boolean pEnableSuppression)
    {
        // Passes a null message and keeps the stack trace writable.
        super(null, pCause, pEnableSuppression, true);
    }

    protected Object[] getMessageArgs()
    {
        return new Object[0];
    }

    @Override
    public String getMessage()
    {
        // The lookup uses the runtime class, so each subclass needs its own "text" entry.
        return Resources.format(getClass(), "text", getMessageArgs());
    }
}
