package unnamed;

/**
 * Layout of a device node.
 */
public interface DeviceLayout
{
}
