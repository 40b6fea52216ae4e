/*
 * Holds a mutable HolderConfig next to static default options, with one shared INSTANCE. An
 * optional static hook receives each new instance from the constructor, but only if the hook is
 * already assigned when that instance is built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigHolder4 {

    public HolderConfig config;
    public static final ComponentHolder2 defaultOptions = new ComponentHolder2(5, 0);
    public static Function1 onCreateHook = null;
    public static final ConfigHolder4 INSTANCE = new ConfigHolder4();

    public ConfigHolder4() {
        Function1 onCreateHook = ConfigHolder4.onCreateHook;
        if (onCreateHook != null) {
            onCreateHook.invoke(this);
        }
    }
}
