package unnamed;

/**
 * Parent of sample insertion points.
 */
public interface SampleInsertionParent extends InsertionParent
{
}
