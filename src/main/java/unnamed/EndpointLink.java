package unnamed;

/**
 * Link to the other end of a connection.
 */
public interface EndpointLink
{
}
