/*
 * Collects actions now and runs them later, in the order they were posted, each time runPending is
 * called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Defers actions until runPending() is called, then runs them in the order they were posted.
 */
public class TaskQueue
{
	private final List<Runnable> pending = new ArrayList<>();

	public void post(final PendingAction action) {
		// Each action is wrapped in a DeferredInvoker that also gets this queue, so the list holds
		// plain Runnables.
		pending.add(new DeferredInvoker(this, action));
	}

	public void runPending() {
		// Copying and then clearing means actions posted while the batch runs wait for the next
		// runPending call, and the loop never iterates a list that is changing.
		final List<Runnable> due = new ArrayList<>(pending);
		pending.clear();
		for (final Runnable runnable : due) {
			runnable.run();
		}
	}
}
