/*
 * Abstract model type whose subclasses build a property list through define and defineProperties,
 * then get a finishDefinition call. They name an instance class that newInstance creates by
 * reflection. getShortName falls back to the type's name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Model type of value objects: it defines their properties and makes instances of its instance
 * class.
 */
public abstract class ValueObjectType extends ModelType {
    /**
     * The properties that every value object has.
     */
    public static final List BASE_PROPERTIES = List.of("value");

    /**
     * Mutable list that starts empty and grows with each defineProperties call.
     */
    private final List properties = new ArrayList();

    protected ValueObjectType(final String name, final int id) {
        super(name, id);
    }

    public abstract void define();

    protected void defineProperties(final List list) {
        // Appends in the given order; duplicates are kept, and a second call adds to the list
        // instead of replacing it.
        this.properties.addAll(list);
    }

    public List getProperties() {
        // Returns the live list, so changes a caller makes affect this type.
        return this.properties;
    }

    /**
     * Called once the properties are defined; the base has nothing to finish.
     */
    public void finishDefinition() {
    }

    public abstract Class getInstanceClass();

    public String getShortName() {
        return getName();
    }

    /**
     * A new instance of the instance class, made through its public no-argument constructor.
     */
    public Object newInstance() {
        try {
            // getConstructor finds only a public no-argument constructor; a class without one
            // lands in the catch.
            return getInstanceClass().getConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            // All reflective failures, including an exception thrown by the constructor itself
            // (which arrives wrapped in InvocationTargetException), become an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
