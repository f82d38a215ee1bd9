package unnamed;

/**
 * Root of a device tree.
 */
public interface DeviceRoot
{
}
