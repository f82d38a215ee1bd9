/*
 * Holds the visitor, point and flags a task was made with. start chooses whether deliver runs on a
 * new thread or at once, and subclasses supply deliver.
 */
package unnamed;

/**
 * Task made by a visitor for an insertion point, with flags. start delivers its result to the
 * callback: on a thread of its own when the task is asynchronous, otherwise at once.
 */
public abstract class AbstractTask implements InsertionAction
{
    private final InsertionPointVisitor visitor;
    private final InsertionPoint point;
    private final int flags;

    protected AbstractTask(final InsertionPointVisitor visitor, final InsertionPoint point, final int flags) {
        this.visitor = visitor;
        this.point = point;
        this.flags = flags;
    }

    public InsertionPointVisitor getVisitor() {
        return visitor;
    }

    public InsertionPoint getPoint() {
        return point;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * The base is always asynchronous; a subclass overrides this to get a synchronous task.
     */
    public boolean isAsync() {
        return true;
    }

    @Override
    public void start(final TaskCallback taskCallback) {
        // When asynchronous, start returns before the callback gets anything, and an exception
        // thrown by deliver goes to the thread's uncaught-exception handler, not to the caller.
        if (isAsync()) {
            // The thread takes the runtime class's simple name, which is empty for an anonymous
            // subclass.
            final Thread thread = new Thread(() -> deliver(taskCallback), getClass().getSimpleName());
            // As a daemon, the thread does not keep the JVM alive.
            thread.setDaemon(true);
            thread.start();
        }
        else {
            deliver(taskCallback);
        }
    }

    protected abstract void deliver(TaskCallback taskCallback);
}
