package unnamed;

/**
 * Module placed on a module grid.
 */
public class GridModule
{
}
