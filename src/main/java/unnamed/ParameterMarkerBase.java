package unnamed;

/**
 * Base of the parameter marker types.
 */
public interface ParameterMarkerBase
{
}
