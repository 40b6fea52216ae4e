/*
 * Abstract duration unit that adds amounts to long values. Subclasses supply add, addLong and the
 * unit details, and subtract is built on top of them.
 */
package unnamed;

import org.joda.time.DurationFieldType;

public abstract class DurationField implements Comparable {
    public abstract boolean isSupported();

    public abstract boolean isPrecise();

    public abstract DurationFieldType getField();

    public abstract long add(int i, long l);

    public abstract long addLong(long j, long l);

    public final long subtract(int i, long l) {
        // Negating Integer.MIN_VALUE as an int overflows back to itself, so the value is widened
        // to long (-2147483648 becomes 2147483648) and sent through addLong.
        if (i == Integer.MIN_VALUE) {
            if (((long) i) == Long.MIN_VALUE) {
                throw new ArithmeticException("Long.MIN_VALUE cannot be negated");
            }
            return addLong(l, -((long) i));
        }
        return add(-i, l);
    }

    public abstract long getUnitMillis();
}
