package unnamed;

/**
 * Owner of index entries; owners are told apart by identity.
 */
public class Owner
{
}
