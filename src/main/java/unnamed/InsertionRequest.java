package unnamed;

/**
 * Request under which an insertion action runs; it receives the action's result.
 */
public interface InsertionRequest extends TaskCallback
{
}
