/*
 * Describes the media reference value type as a singleton whose objects are MediaRefValue
 * instances carrying only the base value properties.
 */
package unnamed;

import java.util.List;

public class MediaRefValueType extends ValueObjectType {
    public static final MediaRefValueType INSTANCE = new MediaRefValueType();

    private MediaRefValueType() {
        super("media_ref_value_type", 79);
    }

    /**
     * Lets subclasses supply their own name and id.
     */
    protected MediaRefValueType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void define() {
        // Adds no properties beyond the shared base list.
        this.defineProperties(ValueObjectType.BASE_PROPERTIES);
    }

    @Override
    protected void defineProperties(final List list) {
        super.defineProperties(list);
    }

    @Override
    public void finishDefinition() {
        super.finishDefinition();
    }

    @Override
    public Class getInstanceClass() {
        return MediaRefValue.class;
    }

    @Override
    public String getShortName() {
        return "value";
    }
}
