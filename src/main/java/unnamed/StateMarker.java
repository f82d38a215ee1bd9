/*
 * Marker interface that adds no members to StateBase.
 */
package unnamed;

public interface StateMarker extends StateBase
{
}
