/*
 * Immutable pair of double coordinates with value equality and a printable form.
 */
package com.drarovan.base.geom;

/**
 * Point with double coordinates, such as a position on screen.
 */
public final class DoublePoint
{
    private final double x;
    private final double y;

    public DoublePoint(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof DoublePoint && x == ((DoublePoint) other).x && y == ((DoublePoint) other).y;
    }

    @Override
    public int hashCode()
    {
        // Combines the two coordinate hashes in order, so (1,2) and (2,1) usually hash
        // differently.
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString()
    {
        // Prints with no space, e.g. x 1.5 and y 2 give (1.5,2.0).
        return "(" + x + "," + y + ")";
    }
}
