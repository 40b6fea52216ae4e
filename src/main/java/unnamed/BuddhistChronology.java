/*
 * Builds chronologies whose year and era fields are offset by 543, one per zone, and caches them.
 * getInstance wraps a ZonedChronology for the zone in an instance, bounds that with
 * AssembledChronology at 1-1-1 00:00, and stores the bounded instance in a shared map keyed by
 * zone. assemble rewrites fields only when the inherited zone field is null. withZone, withUTC and
 * readResolve all return INSTANCE or a cached instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class BuddhistChronology extends ChronologyAssembler {
    public static final Assembler assembler = new Assembler();
    private static final long serialVersionUID = -3474595157769370126L;
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    /**
     * Declared after cache because getInstance reads cache during class initialization; placed
     * above it, the map would still be null here.
     */
    public static final BuddhistChronology INSTANCE = getInstance(ZoneIds.UTC);

    public static BuddhistChronology getInstance(ZoneIds zoneIds) {
        // A null zone falls back to the default, so null and the default zone share one cache
        // entry.
        if (zoneIds == null) {
            zoneIds = ZoneIds.getDefault();
        }
        ConcurrentHashMap concurrentHashMap = cache;
        BuddhistChronology cached = (BuddhistChronology) concurrentHashMap.get(zoneIds);
        if (cached != null) {
            return cached;
        }
        BuddhistChronology base = new BuddhistChronology(null, ZonedChronology.getInstance(zoneIds, null, 4));
        // The bounded wrapper, not base, is what gets cached and returned; base serves as the
        // wrapped chronology and as the chronology of the limit DateTime.
        BuddhistChronology limited = new BuddhistChronology("", AssembledChronology.getInstance(base, new org.joda.time.DateTime(1, 1, 1, 0, 0, 0, 0, base), null));
        // When another thread stored an instance first, putIfAbsent returns it, so every caller
        // gets the same instance for a zone.
        BuddhistChronology previous = (BuddhistChronology) concurrentHashMap.putIfAbsent(zoneIds, limited);
        return previous != null ? previous : limited;
    }

    @Override
    public final Chronology withUTC() {
        return INSTANCE;
    }

    @Override
    public final Chronology withZone(ZoneIds zoneIds) {
        if (zoneIds == null) {
            zoneIds = ZoneIds.getDefault();
        }
        // Compares by reference; an equal but separate ZoneIds object goes through getInstance and
        // still gets the cached instance.
        return zoneIds == getZone() ? this : getInstance(zoneIds);
    }

    @Override
    public final void assemble(ChronologyFields fields) {
        if (this.zone == null) {
            fields.millisDuration = DurationFieldFactory.forType(DurationFieldType.millis);
            // Order matters: weekyearField reads the new offset year, and yearOfCenturyField reads
            // the new eraField and the weekyearDuration taken from the composer.
            ChronologyBoundField boundYearField = new ChronologyBoundField(this, fields.yearField);
            OffsetField offsetField = new OffsetField(boundYearField, 543);
            fields.yearField = offsetField;
            fields.weekyearField = new DelegatedField(offsetField, fields.millisDuration, DateTimeFieldType.weekyear);
            ChronologyBoundField boundEraField = new ChronologyBoundField(this, fields.eraField);
            fields.eraField = new OffsetField(boundEraField, 543);
            FieldComposer fieldComposer = new FieldComposer(new OffsetField(fields.weekyearField, 99), fields.millisDuration);
            fields.weekyear = fieldComposer;
            fields.weekyearDuration = fieldComposer.durationField;
            fields.weekyearOfCenturyField = new OffsetField(new CyclicDateTimeField(fieldComposer), DateTimeFieldType.weekyearOfCentury, 1);
            fields.yearOfCenturyField = new OffsetField(new CyclicDateTimeField(fields.eraField, fields.weekyearDuration), DateTimeFieldType.yearOfCentury, 1);
            fields.derived = assembler;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BuddhistChronology) {
            return getZone().equals(((BuddhistChronology) obj).getZone());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes only the zone, so instances equal under equals get equal hashes.
        return getZone().hashCode() + 499287079;
    }

    @Override // java.lang.Object
    public final String toString() {
        ZoneIds zone = getZone();
        if (zone == null) {
            return "BuddhistChronology";
        }
        StringBuilder sb = new StringBuilder("BuddhistChronology[");
        return StringBuilderHelper.appendWithSuffix(sb, zone.id, ']');
    }

    /**
     * Serialization hook that swaps a deserialized object for INSTANCE when base is null, or for
     * the cached instance of base's zone.
     */
    private Object readResolve() {
        Chronology chronology = this.base;
        return chronology == null ? INSTANCE : getInstance(chronology.getZone());
    }

    public BuddhistChronology(String str, ChronologyAssembler chronologyAssembler) {
        super(str, chronologyAssembler);
    }
}
