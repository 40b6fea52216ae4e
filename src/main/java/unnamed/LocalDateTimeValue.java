package unnamed;

import java.io.Serializable;

/**
 * An immutable local date-time, held as local milliseconds together with a UTC-based chronology.
 *
 * <p>This class does not store or represent a time-zone. Instead, it is a description of the local
 * date-time fields, as would be read from a calendar or clock.
 */
public final class LocalDateTimeValue extends bq implements Serializable {

    /** Serialization version */
	private static final long serialVersionUID = -268716875315837168L;

    /**
     * The local millis from 1970-01-01T00:00:00.
     */
    public final long millis;
    
	public final v60 chronology;

    /**
     * Obtains a value from year, month, day, hour, minute and second fields, with zero
     * milliseconds.
     *
     * @param hourOfDay the hour-of-day to represent, from 0 to 23
     * @param minuteOfHour the minute-of-hour to represent, from 0 to 59
     * @param secondOfMinute the second-of-minute to represent, from 0 to 59
     */
    public LocalDateTimeValue(
            int year, int monthOfYear, int dayOfMonth,
        	int hourOfDay, int minuteOfHour, int secondOfMinute
            ) {
    	
        super();
        
        v60 chrono = DateFieldFactory.a(cp2.M).I();
        
        // Milliseconds are fixed at zero; seconds are the finest field this constructor takes.
        long instant = chrono.l(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour,
                secondOfMinute, 0);
        chronology = chrono;
        millis = instant;
    }

    /**
     * Handle broken serialization from other tools.
     *
     * @return the resolved object, not null
     */
    private Object readResolve() {
        long tmpMillis = millis;
        v60 tmpChrono = chronology;
        // A stream without a chronology is rebuilt from the same millis with cp2.M rather than
        // left null, since every accessor dereferences chronology.
        if (tmpChrono == null) {
            return new LocalDateTimeValue(tmpMillis, cp2.M);
        }
        ZoneIds tmpZone = tmpChrono.m();
        
        // If the chronology's zone is not a q57, the value is rebuilt through the (long, v60)
        // constructor, which re-derives millis. Otherwise the deserialized object is kept.
        if (!(tmpZone instanceof q57)) {
        	
            return new LocalDateTimeValue(tmpMillis, tmpChrono.I());
        }
        return this;
    }
    
    public LocalDateTimeValue(long instant, v60 chronology) {
        super();
        chronology = DateFieldFactory.a(chronology);
        q57 dtz = ZoneIds.b;
        
        // millis is derived through the chronology's zone relative to ZoneIds.b, so the stored
        // value can differ from the instant passed in.
        instant = chronology.m().g(instant, dtz);

        // The parameter was reassigned above, so this stores the result of DateFieldFactory.a
        // after I(), not the argument as given.
        this.chronology = chronology.I();
        this.millis = instant;
    }

    /**
     * Get the value of one of the fields of a datetime.
     * 
     * @param type a field type whose value is to be queried
     * @return the value of that field
     * @throws IllegalArgumentException if the field type is null
     */
    @Override
    public final int getFieldValue(g01 type) {
        // Null is rejected here, unlike isSupported, which answers false.
        if (type == null) {
            throw new IllegalArgumentException("The DateTimeFieldType must not be null");
        }

        return type.a(chronology).c(millis);
    }

    /**
     * Gets the field at the specified index in the given chronology.
     * 
     * @param fieldIndex the index of the field, from 0 to 3
     * @param chrono  the chrono
     * @return the field for that index
     * @throws IndexOutOfBoundsException if the value of {@code fieldIndex} is invalid
     */
    @Override
    public final DateField getFieldType(int fieldIndex, v60 chrono) {
        // Index order 0 to 3 must match getValue and getFieldCount; changing one means changing
        // all three.
        switch (fieldIndex) {
            case 0 :
            	return chrono.K();

            case 1 :
            	return chrono.y();

            case 2 :
            	return chrono.e();

            case 3 :
                return chrono.t();
                
            default :
                throw new IndexOutOfBoundsException("Invalid index: " + fieldIndex);
        }
    }

    /**
     * Compares this partial with another returning an integer indicating the order.
     * 
     * @param o  an object to check against
     * @return negative if this is less, zero if equal, positive if greater
     * @throws ClassCastException if the partial is the wrong class
     */
    @Override
    public final int compareTo(Object o) {
        // Anything that is not a j2 throws ClassCastException here.
        j2 partialObj = (j2) o;
        // override to perform faster
        if (this == partialObj) {
            return 0;
        }
        // The millis shortcut holds only for equal chronologies; otherwise super.a decides.
        if (partialObj instanceof LocalDateTimeValue) {
            LocalDateTimeValue other = (LocalDateTimeValue) partialObj;
            if (chronology.equals(other.chronology)) {
                return (millis < other.millis ? -1 : (millis == other.millis ? 0 : 1));
            }
        }
        return super.a(partialObj);
    }

    /**
     * Gets the value of the field at the specified index.
     *
     * @param index the index of the field, from 0 to 3
     * @return the value of that field
     */
    @Override
    public final int getValue(int index) {
        long instant = millis;
        v60 chrono = chronology;
        switch (index) {
            case 0 :
                return chrono.K().c(instant);
            case 1 :
                return chrono.y().c(instant);
            case 2 :
                return chrono.e().c(instant);
            case 3 :
                return chrono.t().c(instant);
            default :
                throw new IndexOutOfBoundsException("Invalid index: " + index);
        }
    }

    /**
     * Compares this object with the specified object for equality.
     *
     * @param partialObj  a readable instant to check against
     * @return true if fields and values are equal
     */
    @Override
    public final boolean equals(Object partialObj) {
        // override to perform faster
        if (this == partialObj) {
            return true;
        }
        if (partialObj instanceof LocalDateTimeValue) {
            LocalDateTimeValue other = (LocalDateTimeValue) partialObj;
            // Equal chronologies compare by millis alone; differing ones are left to super.equals.
            return chronology.equals(other.chronology) ?  millis == other.millis : super.equals(partialObj);
        }
        return super.equals(partialObj);
    }

    /**
     * Formats this value with the shared date-time formatter.
     *
     * @return the formatted string
     */
    @Override
    public final String toString() {
        return dp2.E.d(this);
    }

    /**
     * Does the partial support the value of the specified field.
     *
     * @param type a field type to test
     * @return true if the field is supported
     */
    @Override
    public final boolean isSupported(g01 type) {
        // A null type answers false rather than throwing.
        if (type == null) {
            return false;
        }
        return type.a(chronology).z();
    }

    /**
     * Gets the number of fields in this partial.
     *
     * @return the number of fields supported
     */
    @Override
    public final int getFieldCount() {
        // Must equal the number of indexes getValue and getFieldType accept.
        return 4;
    }

    /**
     * Gets the chronology of the partial.
     *
     * @return the chronology
     */
    @Override
    public final v60 getChronology() {
    	return chronology;
    }
}
