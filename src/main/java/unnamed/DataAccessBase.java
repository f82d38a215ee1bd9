package unnamed;

/**
 * Base of the accessors over model data.
 */
public interface DataAccessBase
{
}
