/*
 * Wraps a date field so that its values skip zero. A stored value of 0 or below reads one lower,
 * so stored 0 reads as -1, and a negative value set here is stored one higher. Setting 0 throws.
 * readResolve replaces a deserialized instance with the result of ChronologyFields.resolve for its
 * chronology.
 */
package unnamed;

import org.joda.time.IllegalFieldValueException;

public final class SkipZeroYearField extends DelegatedDateField {
    private static final long serialVersionUID = -8869148464118507846L;
    public final transient int cachedMinimum;
    public final Chronology chronology;

    public SkipZeroYearField(Chronology chronology, DateField field) {
        super(field, null, null);
        this.chronology = chronology;
        // Shifts the wrapped minimum to match the gap: -292 becomes -293, 0 becomes 1, and
        // positive minimums stay as they are.
        int minimum = super.getMinimumValue();
        if (minimum < 0) {
            this.cachedMinimum = minimum - 1;
        } else if (minimum == 0) {
            this.cachedMinimum = 1;
        } else {
            this.cachedMinimum = minimum;
        }
    }

    @Override
    public final long set(int value, long instant) {
        // Checks the value against the shifted minimum and the wrapped maximum before the zero
        // check.
        FlowableChecks.verifyValueBounds(this, value, this.cachedMinimum, getMaximumValue());
        if (value <= 0) {
            if (value == 0) {
                throw new IllegalFieldValueException(
                    DateTimeFieldType.YEAR, Integer.valueOf(value), null, null);
            }
            // Undoes the shift applied by get: -1 is stored as 0, and -5 as -4.
            value++;
        }
        return super.set(value, instant);
    }

    private Object readResolve() {
        return ChronologyFields.resolve(chronology);
    }

    @Override
    public final int get(long instant) {
        int value = super.get(instant);
        // For example, a stored 0 reads as -1, and a stored -4 reads as -5.
        if (value <= 0) {
            value--;
        }
        return value;
    }

    @Override
    public final int getMinimumValue() {
        return this.cachedMinimum;
    }
}
