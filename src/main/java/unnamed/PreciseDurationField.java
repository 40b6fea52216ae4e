/*
 * Duration field with a fixed number of milliseconds per unit. Both add methods turn a unit count
 * into milliseconds by multiplying with unitMillis, then add the result to an instant through
 * safeAdd. Equality and hashing depend only on the field type and unitMillis, so they stay
 * consistent with each other.
 */
package unnamed;

public final class PreciseDurationField extends BaseDurationField {
    private static final long serialVersionUID = -8346152187724495365L;
    public final long unitMillis;

    public PreciseDurationField(DurationFieldType durationFieldType, long unitMillis) {
        super(durationFieldType);
        this.unitMillis = unitMillis;
    }

    @Override
    public final long add(int value, long instant) {
        // Example: unitMillis 1000, value 3 and instant 500 give 3500. The product is computed as
        // a long before it is added.
        return FlowableChecks.safeAdd(instant, this.unitMillis * value);
    }

    @Override
    public final long addScaled(long instant, long value) {
        long unitMillis = this.unitMillis;
        // With unitMillis 1 the value is already in milliseconds, so no scaling happens.
        if (unitMillis != 1) {
            // A value of exactly one unit is simply unitMillis, with no multiplication.
            if (value == 1) {
                value = unitMillis;
            } else {
                long multiplyExact = 0;
                // A zero on either side leaves the product 0 and avoids dividing by zero in the
                // overflow check.
                if (value != 0 && unitMillis != 0) {
                    // Example: value 4 with unitMillis 60000 gives 240000, and dividing back
                    // yields 4, so it passes. The Long.MIN_VALUE and -1 terms catch the product
                    // whose division back still returns the original value.
                    multiplyExact = value * unitMillis;
                    // Detects an overflowing multiplication
                    if (multiplyExact / unitMillis != value || ((value == Long.MIN_VALUE && unitMillis == -1) || (unitMillis == Long.MIN_VALUE && value == -1))) {
                        throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + unitMillis);
                    }
                }
                value = multiplyExact;
            }
        }
        return FlowableChecks.safeAdd(instant, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PreciseDurationField) {
            PreciseDurationField preciseDurationField = (PreciseDurationField) obj;
            // Types are compared by reference, so both the same type object and the same
            // unitMillis are needed for equality.
            if (this.type != preciseDurationField.type || this.unitMillis != preciseDurationField.unitMillis) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long unitMillis = this.unitMillis;
        // Folds the 64-bit unitMillis into an int and adds a bit chosen by the type index.
        // Example: unitMillis 1000 with index 3 gives 1000 + 8 = 1008.
        return (int) (unitMillis ^ (unitMillis >>> 32)) + (1 << ((DurationFieldType) this.type).index);
    }

    @Override
    public final long getUnitMillis() {
        return this.unitMillis;
    }

    @Override
    public final boolean isPrecise() {
        // Every unit spans exactly unitMillis, so the field reports itself as precise.
        return true;
    }
}
