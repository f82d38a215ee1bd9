package unnamed;

/**
 * Point of a device node.
 */
public interface DevicePoint
{
}
