/*
 * Marker interface that adds no members to ParameterMarkerBase.
 */
package unnamed;

public interface ParameterMarker extends ParameterMarkerBase
{
}
