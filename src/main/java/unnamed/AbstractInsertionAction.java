/*
 * Narrows a task's callback to an insertion request and runs the insertion with it. Subclasses
 * implement run(InsertionRequest).
 */
package unnamed;

/**
 * Task that runs an insertion under the request it was started with.
 */
public abstract class AbstractInsertionAction extends AbstractTask
{
    protected AbstractInsertionAction(final InsertionPointVisitor visitor, final InsertionPoint point, final int flags) {
        super(visitor, point, flags);
    }

    /**
     * The callback an insertion action is started with must be an InsertionRequest.
     */
    @Override
    protected void deliver(final TaskCallback taskCallback) {
        // Any other callback type throws ClassCastException; for an asynchronous task this happens
        // on the task's thread, not in the caller of start.
        run((InsertionRequest) taskCallback);
    }

    protected abstract void run(InsertionRequest request);
}
