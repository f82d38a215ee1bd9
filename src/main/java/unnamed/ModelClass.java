/*
 * Field owner bound to one model type; its name is that type's name.
 */
package unnamed;

/**
 * Class that owns field descriptors; objects of its model type, or of a subtype, have its fields.
 */
public class ModelClass
{
    public ModelClass(ModelType pModelType)
    {
        modelType = pModelType;
    }

    /**
     * Each call reads the name from the model type.
     */
    public String getName()
    {
        return modelType.getName();
    }

    public ModelType getModelType()
    {
        return modelType;
    }

    private final ModelType modelType;
}
