/*
 * Event receiver: every event goes through the final handleEvent to onEvent.
 */
package unnamed;

/**
 * Receives model events: an event reaches the handler through handleEvent.
 */
public abstract class EventHandler
{
    /**
     * Being final, this method cannot be overridden, so subclasses only handle events in onEvent.
     */
    public final void handleEvent(ModelEvent event)
    {
        onEvent(event);
    }

    protected abstract void onEvent(ModelEvent event);
}
