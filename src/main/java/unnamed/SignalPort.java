/*
 * Module port with a fixed signal colour and one mutable link to another port. The link is null
 * until connect is called; each later connect replaces it, and connect(null) clears it.
 */
package unnamed;

/**
 * Port that carries a signal of one colour, and may be connected to another port.
 */
public class SignalPort extends ModulePort
{
    private final SignalColor signalColor;
    private ModulePort connection;

    public SignalPort(SignalColor signalColor)
    {
        this.signalColor = signalColor;
    }

    public SignalColor getSignalColor()
    {
        return signalColor;
    }

    public ModulePort getConnection()
    {
        return connection;
    }

    public void connect(ModulePort port)
    {
        connection = port;
    }
}
