/*
 * Describes a field by its owner class, numeric id, name and value type. All four are final and
 * are set once in the constructor.
 */
package unnamed;

import com.drarovan.ramona.core.Member;
import com.drarovan.ramona.core.ModelObject;

/**
 * Describes one field of a model class: its owner class, numeric id, name and value type.
 */
public class FieldDescriptor
{
    public FieldDescriptor(ModelClass pOwnerClass, int pId, String pName, ModelType pValueType)
    {
        ownerClass = pOwnerClass;
        id = pId;
        name = pName;
        valueType = pValueType;
    }

    public ModelClass getOwnerClass()
    {
        return ownerClass;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public ModelType getValueType()
    {
        return valueType;
    }

    /**
     * The member of this field on the given object, or null when the object has none.
     */
    public Member getMember(ModelObject pObject)
    {
        // The lookup goes by name only, so the id and value type play no part in it; a null object
        // throws NullPointerException.
        return pObject.findMember(name);
    }

    /**
     * The owner class fixes which objects carry this field: those of its model type or a subtype.
     */
    private final ModelClass ownerClass;
    private final int id;
    private final String name;
    private final ModelType valueType;
}
