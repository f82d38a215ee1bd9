package unnamed;

/**
 * Contract of a device library.
 */
public interface LibraryContract
{
}
