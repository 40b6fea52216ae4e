/*
 * Orders FloatEntry objects by value with Float.compare, which puts -0.0 before 0.0 and NaN last.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class FloatFieldComparator implements Serializable, Comparator<FloatEntry>
{
    @Override
    public final int compare(FloatEntry first, FloatEntry second)
    {
        return Float.compare(first.value, second.value);
    }
}
