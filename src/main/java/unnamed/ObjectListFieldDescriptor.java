/*
 * List field descriptor for model-object elements; it passes owner class, id, name and value type
 * straight to ListFieldDescriptor and adds no state of its own.
 */
package unnamed;

/**
 * Describes a list field whose elements are model objects.
 */
public class ObjectListFieldDescriptor extends ListFieldDescriptor
{
    public ObjectListFieldDescriptor(ModelClass pOwnerClass, int pId, String pName, ModelType pValueType)
    {
        super(pOwnerClass, pId, pName, pValueType);
    }
}
