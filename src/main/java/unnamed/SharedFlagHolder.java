/*
 * Holds a static default ScreenModule and listener, plus a singleton whose mutable state starts
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SharedFlagHolder {

    public static final ScreenModule defaultConfig = new ScreenModule(5, 0);

    public static Function1 listener;
    public static final SharedFlagHolder INSTANCE = new SharedFlagHolder();
    public SharedState state;
}
