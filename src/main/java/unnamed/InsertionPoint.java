package unnamed;

/**
 * Root of every insertion point: a place where something is pasted or dropped. A point compares
 * with other points, describes itself and is handed to a visitor (the content being inserted),
 * which makes the insertion action.
 */
public abstract class InsertionPoint
{
    /**
     * The type a visitor must have to handle this point.
     */
    public abstract Class getVisitorClass();

    /**
     * Whether the other point, of this point's class, is the same place.
     */
    protected abstract boolean isSameAs(InsertionPoint other);

    /**
     * Subclasses whose isSameAs compares fields should name those fields here, since hashCode and
     * toString are built from this; with the default, every point of a class hashes the same.
     */
    protected String describeFields() {
        return "";
    }

    protected abstract InsertionAction dispatch(InsertionPointVisitor visitor, InsertionContext context);

    /**
     * Hands this point to the visitor, which makes the action; a visitor that is not of the
     * point's visitor class makes none.
     */
    public final InsertionAction insertWith(InsertionPointVisitor visitor, InsertionContext context) {
        // A visitor of the wrong type gets null, and dispatch is never called for it.
        if (!getVisitorClass().isInstance(visitor))
            return null;
        return dispatch(visitor, context);
    }

    /**
     * What inserting here does while the modifier key is held: by default the key's label.
     */
    public String describeInsertion(ModifierKey modifiers, InsertionPointVisitor context, int filterMask) {
        // By default only the key's name counts: the context and filterMask play no part, and the
        // text is the name's label.
        return ModifierKey.labelForKey(modifiers.getName());
    }

    public String getOptionDescription(ClipboardOption option, InsertionPointVisitor context) {
        // Uses the static lookup inherited from ModifierKey, which reads the option name's
        // ".description" entry.
        return ClipboardOption.descriptionForKey(option.getName());
    }

    /**
     * The flags of the options that are on when inserting here: by default those given.
     */
    public int computeFlags(InsertionPointVisitor context, int options) {
        return options;
    }

    @Override
    public boolean equals(Object other) {
        // Only points of the exact same runtime class can be equal, so the cast before isSameAs
        // cannot fail.
        return other != null && other.getClass() == getClass() && isSameAs((InsertionPoint) other);
    }

    @Override
    public int hashCode() {
        // Combines the class hash with the described fields, so points that are equal give the
        // same value when describeFields follows isSameAs.
        return getClass().hashCode() * 31 + describeFields().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + describeFields() + "]";
    }
}
