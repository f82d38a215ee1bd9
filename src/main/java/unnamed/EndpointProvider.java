package unnamed;

/**
 * Something that provides endpoints.
 */
public interface EndpointProvider
{
}
