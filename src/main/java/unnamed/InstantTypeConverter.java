/*
 * Converts InstantValue objects for a converter framework: it reports the supported class,
 * resolves a calendar system with or without a target zone, and reads epoch milliseconds. Each
 * method casts its Object argument to InstantValue, so any other type throws ClassCastException.
 */
package unnamed;

public final class InstantTypeConverter extends ConverterBase implements ValueCodec, MillisConverter {

    public static final InstantTypeConverter INSTANCE = new InstantTypeConverter();

    @Override
    public final Class getSupportedType() {
        return InstantValue.class;
    }

    @Override
    public final CalendarSystem chronologyOf(Object object) {

        InstantValue readableInstant = (InstantValue)object;
        CalendarSystem chronology = readableInstant.chronology();
        return CalendarSystems.orDefault(chronology);
    }

    @Override
    public final CalendarSystem chronologyWithZone(Object object, ZoneIds zone) {

        InstantValue readableInstant = (InstantValue)object;
        CalendarSystem chronology = readableInstant.chronology();
        // An instant with no chronology gets an ISO calendar in the requested zone.
        if (chronology == null) {
            return IsoCalendarSystem.forZone(zone);
        } else {
            // Zones are compared by reference; if withTimeZone returns null, the ISO calendar for
            // the zone is used instead.
            if (chronology.zone() != zone) {
                chronology = chronology.withTimeZone(zone);
                if (chronology == null) {
                    chronology = IsoCalendarSystem.forZone(zone);
                }
            }

            return chronology;
        }
    }

    @Override
    public final long getInstantMillis(Object object, CalendarSystem chronology) {
        // The chronology argument is not used, because the instant already holds its millis.
        InstantValue readableInstant = (InstantValue)object;
        return readableInstant.getMillis();
    }
}
