package unnamed;

/**
 * A device, known by its name.
 */
public class Device
{
    public Device(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    private final String name;
}
