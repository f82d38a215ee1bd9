/*
 * Field descriptor for a field whose member is a list of values.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueList;

/**
 * Describes a field that holds a list of values.
 */
public class ListFieldDescriptor extends FieldDescriptor
{
    public ListFieldDescriptor(ModelClass pOwnerClass, int pId, String pName, ModelType pValueType)
    {
        super(pOwnerClass, pId, pName, pValueType);
    }

    public ValueList getValues(ModelObject pObject)
    {
        // Returns null when the object has no such member; a member that is not a ValueList throws
        // ClassCastException.
        return (ValueList) getMember(pObject);
    }
}
