/*
 * Lookup table from LifecycleState ordinals to switch case numbers 1 to 5. For example, ordinal 2
 * maps to case 1 and ordinal 0 maps to case 4. An ordinal left unset stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LifecycleState.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
