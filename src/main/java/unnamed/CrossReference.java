package unnamed;

/**
 * Reference between owners that a related entry stands for.
 */
public class CrossReference
{
}
