/*
 * Maps each CostState constant's ordinal to a case number, STARTED to 1 and FREE to 2, others
 * staying 0; a constant absent at runtime is skipped, not fatal.
 */
package unnamed;

import ru.galnelio.domain.entity.comparking.CostState;

public abstract class CostStateSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CostState.values().length];
        try {
            iArr[CostState.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CostState.FREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
