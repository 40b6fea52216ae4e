/*
 * Converts an object that is itself a DatePartial into the field values of a target partial,
 * rejecting values outside the allowed ranges. getChronology returns the object's chronology, or
 * whatever orDefault yields in its place. getPartialValues copies values by field type, so the
 * result follows the target's field order. It then checks them in two passes: first against each
 * field's fixed minimum and maximum, then against bounds computed from the whole values array. The
 * first value that breaks a bound throws IllegalFieldValueException.
 */
package unnamed;

import org.joda.time.IllegalFieldValueException;

public final class FieldValueValidator extends BaseConverter implements PartialValueConverter {

    /** Singleton instance of FieldValueValidator **/
    public static final FieldValueValidator INSTANCE = new FieldValueValidator();

    @Override
    public final Chronology getChronology(Object instant) {
        return DateFieldFactory.orDefault(((DatePartial) instant).getChronology());
    }

    @Override
    public final int[] getPartialValues(DatePartial partial, Object object, Chronology chrono) {
        // The object must be a DatePartial; any other type ends in a ClassCastException.
        DatePartial partial1 = (DatePartial) object;
        int size = partial.size();
        int[] fieldValues = new int[size];
        for (int i = 0; i < size; i++) {
            // Values are looked up by type, so slot i holds the object's value for the target's
            // i-th field type.
            fieldValues[i] = partial1.get(partial.getFieldType(i));
        }

        size = partial.size();
        // This first pass uses fixed bounds only, so the second pass never runs on a value that is
        // outside the field's overall range.
        for (int i = 0; i < size; i++) {
            int value = fieldValues[i];
            DateField fld = partial.getField(i, partial.getChronology());
            if (value < fld.getMinimumValue()) {
                // The exception carries the rejected value and the broken bound; the other bound
                // is passed as null.
                throw new IllegalFieldValueException(fld.getType(),
                    Integer.valueOf(value), Integer.valueOf(fld.getMinimumValue()), null);
            }
            if (value > fld.getMaximumValue()) {
                throw new IllegalFieldValueException(fld.getType(),
                    Integer.valueOf(value), null, Integer.valueOf(fld.getMaximumValue()));
            }
        }

        // This second pass hands every field the complete values array, so a field's bounds can
        // depend on the values of other fields.
        for (int i = 0; i < size; i++) {
            int value = fieldValues[i];

            DateField fld = partial.getField(i, partial.getChronology());
            if (value < fld.getMinimumValueFor(partial, fieldValues)) {
                throw new IllegalFieldValueException(fld.getType(),
                    Integer.valueOf(value),
                    Integer.valueOf(fld.getMinimumValueFor(partial, fieldValues)), null);
            }
            if (value > fld.getMaximumValueFor(partial, fieldValues)) {
                throw new IllegalFieldValueException(fld.getType(),
                    Integer.valueOf(value),
                    null,
                    Integer.valueOf(fld.getMaximumValueFor(partial, fieldValues)));
            }

        }
        return fieldValues;
    }

    @Override
    public final Class getSupportedType() {
        return DatePartial.class;
    }
}
