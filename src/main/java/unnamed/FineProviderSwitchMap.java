/*
 * Maps FineProvider ordinals to case numbers: TPRS gets 1 and every other constant stays 0, and a
 * missing TPRS constant is tolerated by catching NoSuchFieldError.
 */
package unnamed;

import ru.galnelio.domain.entity.fine.FineProvider;

public abstract class FineProviderSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FineProvider.values().length];
        try {
            mapping[FineProvider.TPRS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
