/*
 * Date-time field that reports a wrapped field's value modulo unitCount, so its values run from 0
 * to unitCount - 1, as year of century does with a year field and unitCount 100. Rounding and
 * remainder go to the wrapped field unchanged. setWrapped keeps the wrapped value's block of
 * unitCount and replaces only the position inside it. The constructors take the divisor, duration
 * and range fields from a FixedDateTimeField, or fix the divisor at 100 with YEAR_OF_CENTURY.
 */
package unnamed;

public final class CyclicDateTimeField extends DelegatedDateField {
    public final DurationField durationField;
    public final DurationField rangeField;
    /**
     * Divisor for the cycle; it must not be 0, since both setWrapped and getWrappedValue divide by
     * it.
     */
    public final int unitCount;

    public CyclicDateTimeField(FixedDateTimeField fixedDateTimeField) {
        this(fixedDateTimeField, fixedDateTimeField.fieldType);
    }

    public CyclicDateTimeField(FixedDateTimeField fixedDateTimeField, DateTimeFieldType dateTimeFieldType) {
        this(fixedDateTimeField, fixedDateTimeField.wrappedField.getDurationField(), dateTimeFieldType);
    }

    public CyclicDateTimeField(FixedDateTimeField fixedDateTimeField, DurationField durationField, DateTimeFieldType dateTimeFieldType) {
        super(fixedDateTimeField.wrappedField, dateTimeFieldType);
        this.unitCount = fixedDateTimeField.divisor;
        this.durationField = durationField;
        this.rangeField = fixedDateTimeField.rangeDurationField;
    }

    /**
     * Year-of-century form: divisor fixed at 100, with the duration field taken from the wrapped
     * field itself.
     */
    public CyclicDateTimeField(DateField field, DurationField rangeField) {
        super(field, DateTimeFieldType.YEAR_OF_CENTURY);
        this.rangeField = rangeField;
        this.durationField = field.getDurationField();
        this.unitCount = 100;
    }

    @Override
    public final long roundFloor(long l) {
        return this.wrappedField.roundFloor(l);
    }

    @Override
    public final long roundCeiling(long l) {
        return this.wrappedField.roundCeiling(l);
    }

    @Override
    public final long remainder(long l) {
        return this.wrappedField.remainder(l);
    }

    @Override
    public final long setWrapped(int i, long l) {
        // Checks i against 0 to unitCount - 1 through verifyValueBounds before the wrapped field
        // is touched.
        FlowableChecks.verifyValueBounds(this, i, 0, this.unitCount - 1);
        int c = this.wrappedField.getWrappedValue(l);
        int i2;
        // Floor division, so negative values land in the right block: with unitCount 100, c = -1
        // gives (0 / 100) - 1 = -1, c = -100 gives (-99 / 100) - 1 = -1, and c = -101 gives -2.
        if (c >= 0) {
            i2 = c / this.unitCount;
        } else {
            i2 = ((c + 1) / this.unitCount) - 1;
        }
        // Example: wrapped value 1987, unitCount 100 and i = 5 give block 19, so the wrapped field
        // is set to 1905.
        return this.wrappedField.setWrapped((i2 * this.unitCount) + i, l);
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.rangeField;
    }

    @Override
    public final int getMaximumValue() {
        return this.unitCount - 1;
    }

    @Override
    public final int getWrappedValue(long l) {
        int c = this.wrappedField.getWrappedValue(l);
        // Plain modulo is enough for zero and positive values, such as 1987 % 100 = 87.
        if (c >= 0) {
            return c % this.unitCount;
        }
        // Maps negative values into range: with unitCount 100, c = -1 gives 99 + 0 = 99, c = -2
        // gives 99 + (-1) = 98, and c = -101 gives 99 + 0 = 99.
        return (this.unitCount - 1) + ((c + 1) % this.unitCount);
    }
}
