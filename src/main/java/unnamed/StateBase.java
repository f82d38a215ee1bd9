package unnamed;

/**
 * Base of the state types.
 */
public interface StateBase
{
}
