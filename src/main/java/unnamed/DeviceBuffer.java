package unnamed;

/**
 * Buffer of a device node.
 */
public interface DeviceBuffer
{
}
