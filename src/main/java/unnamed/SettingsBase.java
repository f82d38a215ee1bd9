package unnamed;

/**
 * Base of the settings types.
 */
public interface SettingsBase
{
}
