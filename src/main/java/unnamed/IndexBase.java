/*
 * Base for indexes. Subclasses record the owners an index depends on and the cross references it
 * holds, then call complete().
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the indexes: it records the owners an index depends on and the cross references it
 * holds, and whether it is complete.
 */
public abstract class IndexBase
{
    /**
     * Keeps the owners in insertion order and ignores an owner that is added twice.
     */
    private final Set dependencies = new LinkedHashSet();
    /**
     * Unlike the dependencies, this list keeps duplicate cross references.
     */
    private final List crossReferences = new ArrayList();
    private boolean complete;

    protected void addDependency(Owner owner)
    {
        dependencies.add(owner);
    }

    protected void addCrossReference(CrossReference crossReference)
    {
        crossReferences.add(crossReference);
    }

    /**
     * The flag only ever moves to true, and adding entries afterwards is still allowed.
     */
    public void complete()
    {
        complete = true;
    }

    /**
     * Returns the live set, not a copy.
     */
    public Set getDependencies()
    {
        return dependencies;
    }

    public List getCrossReferences()
    {
        return crossReferences;
    }

    public boolean isComplete()
    {
        return complete;
    }
}
