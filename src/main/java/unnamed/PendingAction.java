/*
 * Single-method action that TaskQueue wraps when it is posted and runs when the queue is drained.
 */
package unnamed;

/**
 * Action waiting in a task queue.
 */
public interface PendingAction
{
	void execute();
}
