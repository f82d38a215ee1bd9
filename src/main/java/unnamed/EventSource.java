/*
 * Marker interface that adds nothing to EventOrigin.
 */
package unnamed;

public interface EventSource extends EventOrigin
{
}
