package unnamed;

/**
 * Settings that an element is configured with.
 */
public class ElementConfiguration
{
}
