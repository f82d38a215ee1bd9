/*
 * Adapts a PendingAction to Runnable, so running this object calls the action's execute method.
 */
package unnamed;

class DeferredInvoker implements Runnable
{
	final PendingAction task;
	final TaskQueue owner;
	
	DeferredInvoker(final TaskQueue owner, final PendingAction task) {
		this.owner = owner;
		this.task = task;
	}
	
	@Override
	public void run() {
		this.task.execute();
	}
}
