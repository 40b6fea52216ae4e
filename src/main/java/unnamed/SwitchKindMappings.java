/*
 * Maps TabType ordinals to switch case numbers: ordinal 0 gives 1, ordinal 1 gives 2, and any
 * further ordinal stays 0.
 */
package unnamed;

public abstract class SwitchKindMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[TabType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
