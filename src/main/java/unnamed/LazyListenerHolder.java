/*
 * Holds a shared instance with a mutable FinesComponent field, a static ClickModule and a settable
 * static callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyListenerHolder
{
    public static final ClickModule FACTORY = new ClickModule(29, 0);
    public static final LazyListenerHolder INSTANCE = new LazyListenerHolder();
    public static Function1 callback;
    public FinesComponent listener;
}
