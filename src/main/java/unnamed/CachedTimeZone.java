/*
 * Wraps a time zone and caches its transitions by 2^32-millisecond period, one slot per period in
 * a fixed-size array. getOffset, getStandardOffset and getNameKey go through getEntry, which
 * returns the cached entry chain for the instant's period or builds one with createEntry.
 * Transition queries, isFixed, equality and hashing go straight to the wrapped zone. The cache
 * size is set once per class load in the static block.
 */
package unnamed;

public final class CachedTimeZone extends ZoneIds {
    private static final long serialVersionUID = 5472298452022250685L;
    /**
     * The mask is the cache size minus one; the size is a power of two, so masking a period gives
     * an index from 0 to cacheMask.
     */
    public static final int cacheMask;
    /**
     * Each slot holds the entry chain for the last period that hashed to it, and a newer period
     * with the same index replaces the older one.
     */
    public transient final ZoneEntry[] cache = new ZoneEntry[cacheMask + 1];
    public final ZoneIds zone;

    public CachedTimeZone(TransitionZone source) {
        super(source.id);
        this.zone = source;
    }

    @Override
    public String getNameKey(long instant) {
        return getEntry(instant).getNameKey(instant);
    }

    @Override
    public int getOffset(long instant) {
        return getEntry(instant).getOffset(instant);
    }

    @Override
    public int getStandardOffset(long instant) {
        return getEntry(instant).getStandardOffset(instant);
    }

    @Override
    public boolean isFixed() {
        // isFixed and the transition queries skip the cache because they do not depend on any
        // per-period entry.
        return this.zone.isFixed();
    }

    @Override
    public long nextTransition(long instant) {
        return this.zone.nextTransition(instant);
    }

    @Override
    public long previousTransition(long instant) {
        return this.zone.previousTransition(instant);
    }

    @Override
    public int hashCode() {
        return this.zone.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another CachedTimeZone can compare equal, and the wrapped zones decide the result,
        // so a bare zone never equals its wrapper.
        if (!(obj instanceof CachedTimeZone)) {
            return false;
        }
        return this.zone.equals(((CachedTimeZone) obj).zone);
    }

    // cache size from the system property, rounded up to a power of two
    static {
        int size;
        Integer configuredSize = null;
        try {
            configuredSize = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException e) {
        }
        if (configuredSize == null) {
            size = 512;
        } else {
            // For example, a configured size of 1000 gives remaining 999, and 999 needs 10 bits,
            // so the size becomes 1024 and the mask 1023. A value of 512 stays 512, while 0 or a
            // negative value gives bits 0, size 1 and mask 0.
            int remaining = configuredSize.intValue() - 1;
            int bits = 0;
            while (remaining > 0) {
                bits++;
                remaining >>= 1;
            }
            size = 1 << bits;
        }
        cacheMask = size - 1;
    }

    public ZoneEntry getEntry(long instant) {
        // The arithmetic shift keeps the sign, so instants before the epoch give negative periods.
        // Masking still yields a non-negative index, for example period -1 with mask 511 gives
        // index 511.
        int period = (int) (instant >> 32);
        int index = cacheMask & period;
        ZoneEntry[] entries = this.cache;
        ZoneEntry entry = entries[index];
        // The slot is reused only if its chain starts in the same period; a different period at
        // the same index counts as a miss.
        if (entry != null && ((int) (entry.periodStart >> 32)) == period) {
            return entry;
        }
        ZoneEntry created = createEntry(period);
        entries[index] = created;
        return created;
    }

    // builds the chain of transitions that fall within one 2^32 ms period
    private ZoneEntry createEntry(int period) {
        long start = ((long) period) << 32;
        // The OR sets the low 32 bits, so end is the last millisecond of the period; for period 1,
        // start is 4294967296 and end is 8589934591.
        long end = 4294967295L | start;
        ZoneEntry first = new ZoneEntry(start, this.zone);
        ZoneIds dateTimeZone = this.zone;
        ZoneEntry last = first;
        while (true) {
            long nextTransition = dateTimeZone.nextTransition(start);
            // The loop stops when the zone reports no later transition, returning the same
            // instant, or when the next transition falls past the period's end.
            if (nextTransition != start && nextTransition <= end) {
                last.next = new ZoneEntry(nextTransition, this.zone);
                last = last.next;
                start = nextTransition;
            } else {
                return first;
            }
        }
    }

}
