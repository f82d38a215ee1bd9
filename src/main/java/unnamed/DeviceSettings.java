package unnamed;

/**
 * Settings of a device node.
 */
public interface DeviceSettings
{
}
