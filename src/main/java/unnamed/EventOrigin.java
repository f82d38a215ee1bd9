package unnamed;

/**
 * Something that events come from.
 */
public interface EventOrigin
{
}
