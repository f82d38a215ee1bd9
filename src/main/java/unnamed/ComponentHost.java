package unnamed;

/**
 * Host of hosted components.
 */
public interface ComponentHost
{
}
