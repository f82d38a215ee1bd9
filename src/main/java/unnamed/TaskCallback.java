/*
 * Receiver of a task's outcome: onResult with the value, or onError with the failure.
 */
package unnamed;

/**
 * Receives the result of a task, or its error.
 */
public interface TaskCallback
{
    void onResult(Object result);

    void onError(Throwable error);
}
