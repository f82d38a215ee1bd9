/*
 * Model object typed by MediaRefValueType.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Value object that refers to a media file; its type is MediaRefValueType.
 */
public class MediaRefValue extends ModelObject {
    public MediaRefValue() {
        // Every instance shares the same type object.
        super(MediaRefValueType.INSTANCE);
    }
}
