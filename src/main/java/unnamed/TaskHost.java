/*
 * Owns a CallbackAdapter task built around this host, plus a completed flag that setCompleted can
 * both set and clear.
 */
package unnamed;

/**
 * Runs a task and records when it has completed.
 */
public class TaskHost {
    private final TaskBase task = new CallbackAdapter(this);
    private boolean completed;

    public TaskBase getTask() {
        return task;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }
}
