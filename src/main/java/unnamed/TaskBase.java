/*
 * Abstract task with a one-way completed flag: subclasses call complete, and nothing here ever
 * sets the flag back to false.
 */
package unnamed;

/**
 * Task that completes once; subclasses add what completion means to them.
 */
public abstract class TaskBase {
    private boolean completed;

    protected TaskBase() {
    }

    protected void complete() {
        completed = true;
    }

    public boolean isCompleted() {
        return completed;
    }
}
