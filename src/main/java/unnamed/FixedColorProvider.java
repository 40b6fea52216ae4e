/*
 * ColorProvider that holds one color as a long; equality, hashing and toString all follow that
 * value.
 */
package unnamed;

public final class FixedColorProvider implements ColorProvider
{
    public final long color;

    public FixedColorProvider(long color)
    {
        this.color = color;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof FixedColorProvider)) {
            return false;
        } else {
            long otherColor = ((FixedColorProvider)other).color;
            int marker = ColorValue.marker;
            return this.color == otherColor;
        }
    }

    @Override
    public final int hashCode()
    {
        int marker = ColorValue.marker;
        // Long.hashCode XORs the high and low halves, so equal colors always hash alike.
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString()
    {
        // The color is shown through ColorValue.toDisplayString, not as the raw long.
        return "FixedColorProvider(color=" + ColorValue.toDisplayString(this.color) + ")";
    }
}
