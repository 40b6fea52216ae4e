/*
 * Keeps a shared singleton with a mutable PageState, beside a static ScreenModule constant and a
 * reassignable static Function1 callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigHolder {
    public static final ScreenModule TIMEOUT = new ScreenModule(12, 0);
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public static Function1 callback;

    public PageState state;
}
