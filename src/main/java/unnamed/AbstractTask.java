package unnamed;

/**
 * Task made by a visitor for an insertion point, with flags. start delivers its result to the
 * callback: on a thread of its own when the task is asynchronous, otherwise at once.
 */
public abstract class AbstractTask implements InsertionAction
{
    private final TaskContext context;
    private final TaskScheduler scheduler;
    private final int flags;

    protected AbstractTask(final TaskContext context, final TaskScheduler scheduler, final int flags) {
        this.context = context;
        this.scheduler = scheduler;
        this.flags = flags;
    }

    public TaskContext getContext() {
        return context;
    }

    public TaskScheduler getScheduler() {
        return scheduler;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isAsync() {
        return true;
    }

    @Override
    public void start(final TaskCallback taskCallback) {
        if (isAsync()) {
            final Thread thread = new Thread(() -> deliver(taskCallback), getClass().getSimpleName());
            thread.setDaemon(true);
            thread.start();
        }
        else {
            deliver(taskCallback);
        }
    }

    protected abstract void deliver(TaskCallback taskCallback);
}
