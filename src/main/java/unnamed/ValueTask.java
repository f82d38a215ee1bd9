package unnamed;

/**
 * A task that already holds its value. It runs synchronously and passes the value straight to the
 * callback. A null callback is ignored.
 */
public class ValueTask extends AbstractTask
{
    private final Object value;
    
    public ValueTask(final TaskContext taskContext, final TaskScheduler taskScheduler, final Object value) {
        super(taskContext, taskScheduler, 0);
        this.value = value;
    }
    
    @Override
	public boolean isAsync() {
        return false;
    }
    
    @Override
	protected void deliver(final TaskCallback taskCallback) {
        if (taskCallback != null) {
            taskCallback.onResult(this.value);
        }
    }
}
