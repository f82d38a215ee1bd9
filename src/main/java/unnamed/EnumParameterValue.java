/*
 * Holds an enumeration choice as an item and as an int.
 */
package unnamed;

import com.drarovan.ramona.core.EnumItem;

/**
 * Value of an enumeration parameter: the chosen item and the int it is stored as.
 */
public class EnumParameterValue
{
    public EnumItem getValue()
    {
        return value;
    }

    /**
     * The int value is not updated here: the item and the int are set separately, and nothing
     * keeps them in step.
     */
    public void setValue(EnumItem value)
    {
        this.value = value;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public void setIntValue(int intValue)
    {
        this.intValue = intValue;
    }

    private EnumItem value;
    private int intValue;
}
