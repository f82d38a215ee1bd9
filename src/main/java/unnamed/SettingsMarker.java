/*
 * Marker interface that adds no members to SettingsBase.
 */
package unnamed;

public interface SettingsMarker extends SettingsBase
{
}
