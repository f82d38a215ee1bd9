package unnamed;

/**
 * Lane of a device node.
 */
public interface DeviceLane
{
}
