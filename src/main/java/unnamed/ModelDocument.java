/*
 * Holds the root object of a document.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Document of the model, with its root object.
 */
public class ModelDocument
{
    public ModelDocument(final ModelObject rootObject) {
        this.rootObject = rootObject;
    }

    /**
     * Returns the same root object it was given, every time.
     */
    public ModelObject getRootObject() {
        return rootObject;
    }

    private final ModelObject rootObject;
}
