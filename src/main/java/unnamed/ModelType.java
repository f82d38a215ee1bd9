/*
 * Named type with a numeric id and an optional parent type.
 */
package unnamed;

/**
 * Type of the model, registered under a name and a numeric id. A type may extend another.
 */
public class ModelType
{
    public ModelType(String pName, int pId)
    {
        this(pName, pId, null);
    }

    public ModelType(String pName, int pId, ModelType pSuperType)
    {
        name = pName;
        id = pId;
        superType = pSuperType;
    }

    public String getName()
    {
        return name;
    }

    public int getId()
    {
        return id;
    }

    /**
     * The walk starts with this type, so a type counts as its own subtype.
     */
    public boolean isSubtypeOf(ModelType pType)
    {
        // Types are compared by identity; for C extends B extends A, C.isSubtypeOf(A) checks C,
        // then B, then A, and returns true, while A.isSubtypeOf(C) returns false and so does any
        // type given null.
        for (ModelType type = this; type != null; type = type.superType)
            if (type == pType)
                return true;
        return false;
    }

    @Override
    public String toString()
    {
        return name;
    }

    private final String name;
    private final int id;
    private final ModelType superType;
}
