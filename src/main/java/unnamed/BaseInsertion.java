/*
 * Insertion run through AbstractInsertionAction: a request reaches run, which checks availability,
 * then calls prepare and perform in that order.
 */
package unnamed;

/**
 * Insertion that, when available, prepares and then performs itself for its request.
 */
public abstract class BaseInsertion extends AbstractInsertionAction implements Insertion
{
    protected BaseInsertion(final InsertionPointVisitor visitor, final InsertionPoint point, final int flags) {
        super(visitor, point, flags);
    }

    public boolean isAvailable() {
        return true;
    }

    /**
     * Work done before the insertion is performed; the base has none.
     */
    protected void prepare() {
    }

    protected abstract void perform(TaskCallback callback);

    @Override
    protected void run(final InsertionRequest request) {
        // When the insertion is not available, nothing is done and the request gets no result.
        if (isAvailable()) {
            // Prepare runs before perform so that its work is done when perform begins.
            prepare();
            perform(request);
        }
    }
}
