package unnamed;

/**
 * Port of a device node.
 */
public interface DevicePort
{
}
