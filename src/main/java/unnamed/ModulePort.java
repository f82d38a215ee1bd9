package unnamed;

/**
 * Port of a grid module.
 */
public class ModulePort
{
}
