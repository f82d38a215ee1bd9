package unnamed;

/**
 * Event of the model, sent to event handlers when something changes.
 */
public class ModelEvent
{
}
