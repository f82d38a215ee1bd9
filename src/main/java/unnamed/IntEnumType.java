/*
 * Enumeration type whose choices are set on a parameter value; subclasses supply the items and
 * handleValue.
 */
package unnamed;

import com.drarovan.ramona.core.EnumItem;

/**
 * Model type of an enumeration stored as an int: a parameter value holds the chosen item, and the
 * type applies it.
 */
public abstract class IntEnumType
    extends ModelType
{
    protected IntEnumType(String name, int id)
    {
        super(name, id);
    }

    public abstract EnumItem[] getEnumValues();

    protected abstract void handleValue(EnumParameterValue parameterValue);

    /**
     * Sets the chosen item on the parameter value and applies it.
     */
    public void select(EnumParameterValue parameterValue, EnumItem item)
    {
        // The item is set before handleValue runs, so the handler sees the new choice; the int
        // value is left as it was.
        parameterValue.setValue(item);
        handleValue(parameterValue);
    }
}
