package unnamed;

/**
 * One end of a connection.
 */
public interface Endpoint
{
}
