package unnamed;

/**
 * Bank of devices that a device matcher observes for a target.
 */
public class DeviceBank
{
}
