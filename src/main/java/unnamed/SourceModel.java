/*
 * Wraps a model document and, on every getCollector call, makes a new SourceBoundProcessor bound
 * to this model to serve as its ObjectCollector.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectCollector;

/**
 * Model read from a source document; its collector hands on the document's root object.
 */
public class SourceModel
{
    public SourceModel(final ModelDocument document) {
        this.document = document;
    }

    public ModelDocument getDocument() {
        return document;
    }

    /**
     * A fresh processor is built on each call, so collectors are never shared between callers.
     */
    public ObjectCollector getCollector() {
        return new SourceBoundProcessor(this);
    }

    private final ModelDocument document;
}
