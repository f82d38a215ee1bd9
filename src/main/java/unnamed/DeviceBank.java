package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.control_surface.proxy.BankTarget;

/**
 * Bank of devices that targets observe; a target observed twice is listed twice.
 */
public class DeviceBank
{
    public void addObserver(BankTarget target)
    {
        observers.add(target);
    }

    public void removeObserver(BankTarget target)
    {
        observers.remove(target);
    }

    public List<BankTarget> getObservers()
    {
        return observers;
    }

    private final List<BankTarget> observers = new ArrayList<>();
}
