/*
 * Collects a single object, the root object of the source's document, looked up each time collect
 * runs rather than at construction.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectCollector;
import com.drarovan.ramona.core.ObjectSink;

class SourceBoundProcessor extends ObjectCollector {
    final SourceModel source;

    SourceBoundProcessor(final SourceModel source) {
        this.source = source;
    }

    @Override
    protected void collect(final ObjectSink sink) {
        sink.accept(this.source.getDocument().getRootObject());
    }
}
