/*
 * Completes synchronously with a value fixed at construction, handing it to the callback on
 * delivery.
 */
package unnamed;

public class ValueTask extends AbstractTask
{
    private final Object value;
    
    public ValueTask(final InsertionPointVisitor visitor, final InsertionPoint point, final Object value) {
        super(visitor, point, 0);
        this.value = value;
    }
    
    @Override
	public boolean isAsync() {
        return false;
    }
    
    @Override
	protected void deliver(final TaskCallback taskCallback) {
        // A null callback simply drops the value.
        if (taskCallback != null) {
            taskCallback.onResult(this.value);
        }
    }
}
