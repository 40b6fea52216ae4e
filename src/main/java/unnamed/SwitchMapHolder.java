package unnamed;

import ru.galnelio.domain.entity.mapitem.MapItemType;

public abstract class SwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to the branch index of a switch over them.
    static {
        int[] mapping = new int[MapItemType.values().length];
        try {
            // Only ordinal 7 maps to branch 1. All other ordinals stay 0.
            mapping[7] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
