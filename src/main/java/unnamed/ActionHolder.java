/*
 * Holds one shared instance, a static Function2 callback slot that any code can assign, and a
 * per-instance ConfigStore reference.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionHolder {
    public static final ComponentHolder2 Companion = new ComponentHolder2(3, 0);
    public static final ActionHolder INSTANCE = new ActionHolder();
    public static Function2 callback;
    public ConfigStore config;
}
