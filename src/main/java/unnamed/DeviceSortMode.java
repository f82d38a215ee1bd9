/*
 * Enumeration type that exposes the DeviceSorting constants as its items and lets the chosen
 * constant apply itself to the parameter value.
 */
package unnamed;

import com.drarovan.ramona.core.EnumItem;

public class DeviceSortMode extends IntEnumType
{
    
    public static final DeviceSortMode INSTANCE = new DeviceSortMode();

    private DeviceSortMode()
    {
        super("device_sort_mode", 1387);
    }

    public DeviceSorting[] getSortModes()
    {
        return DeviceSorting.values();
    }
    
    @Override
    protected void handleValue(EnumParameterValue parameterValue)
    {
        // The stored value must be a DeviceSorting; any other item throws ClassCastException.
        DeviceSorting mode = (DeviceSorting) parameterValue.getValue();
        mode.applyTo(parameterValue);
    }

    @Override
    public EnumItem[] getEnumValues()
    {
        return getSortModes();
    }
}
