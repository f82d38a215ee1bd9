/*
 * Finds localized text by walking from a class up through its superclasses and loading a resource
 * bundle named after each class's fully qualified name. The first bundle that holds the key wins.
 * format builds on lookup, searching up to Object and filling MessageFormat placeholders.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of a class, kept in a properties resource named after the class.
 */
public final class Resources
{
    /**
     * The text under pKey for pClass, or for its nearest superclass that has one, up to pBase.
     */
    public static String lookup(Class pClass, Class pBase, String pKey)
    {
        // The walk stops once a class is no longer a pBase or the chain runs out. For C extends B
        // extends A with pBase B, only C and B are searched. If pClass is not a pBase, nothing is
        // searched.
        for (Class c = pClass; c != null && pBase.isAssignableFrom(c); c = c.getSuperclass())
        {
            try
            {
                // The bundle is loaded for the default locale; a class with no bundle throws here,
                // and the catch moves on to the superclass.
                ResourceBundle bundle = ResourceBundle.getBundle(c.getName());
                if (bundle.containsKey(pKey))
                    return bundle.getString(pKey);
            }
            catch (MissingResourceException e)
            {
                // No texts for this class; try its superclass.
            }
        }
        // Reached when no class in range has the key, including the case where pClass is not a
        // pBase at all.
        throw new MissingResourceException(pKey, pClass.getName(), pKey);
    }

    public static String format(Class pClass, String pKey, Object[] pArgs)
    {
        // Object.class as the base searches the whole superclass chain. MessageFormat then
        // replaces placeholders such as {0} with the matching element of pArgs.
        return MessageFormat.format(lookup(pClass, Object.class, pKey), pArgs);
    }

    private Resources()
    {
    }
}
