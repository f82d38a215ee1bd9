/*
 * Action made for an insertion point and started with a callback.
 */
package unnamed;

/**
 * Action that a visitor makes for an insertion point; start runs it for the callback.
 */
public interface InsertionAction
{
    void start(TaskCallback callback);
}
