/*
 * Holds static shared state (fixed defaults, a singleton instance and a settable Function1 sink)
 * plus a per-instance dispatcher field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigHolder3 {
    public static final Defaults defaults = new Defaults(13, 0);
    public static final ConfigHolder3 instance = new ConfigHolder3();
    public static Function1 sink;
    public CoroutineScopeHolder3 dispatcher;
}
