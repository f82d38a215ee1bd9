package unnamed;

/**
 * A device that a device matcher accepts or rejects, and that a slot table holds.
 */
public class Device
{
}
