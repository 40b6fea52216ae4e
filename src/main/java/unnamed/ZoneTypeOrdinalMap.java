/*
 * Builds a table from ZoneType ordinals to small switch indices: GATED maps to 1, CLOSED maps to
 * 2, and every other type stays 0.
 */
package unnamed;

import ru.galnelio.domain.entity.zone.ZoneType;

public abstract class ZoneTypeOrdinalMap {
    // Maps ZoneType ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ZoneType.values().length];
        // Catching NoSuchFieldError means that if ZoneType lacks either constant, that slot stays
        // 0 instead of class initialization failing.
        try {
            mapping[ZoneType.GATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ZoneType.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

    public ZoneTypeOrdinalMap () {
        super();
    }
}
