/*
 * Maps SearchObjectType ordinals to the case numbers 1 to 4 used by a switch over that enum.
 */
package unnamed;

import ru.galnelio.domain.entity.search.SearchObjectType;

public abstract class SearchObjectTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the runtime enum, and any constant not set keeps 0. For example,
        // TERMINAL gives 4, while a constant not listed here gives 0.
        int[] mapping = new int[SearchObjectType.values().length];
        // Each entry catches NoSuchFieldError, so a constant missing at runtime is skipped instead
        // of failing class initialization.
        try {
            mapping[SearchObjectType.PARKING_GATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchObjectType.PARKING_SIMPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchObjectType.PARKOMAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchObjectType.TERMINAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
