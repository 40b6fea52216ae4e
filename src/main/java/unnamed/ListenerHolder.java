/*
 * Holds a shared instance with a mutable TargetHolder field, a static ClickModule and a settable
 * static callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerHolder
{
    public static Function1 callback;
    public static final ClickModule FACTORY = new ClickModule(19, 0);
    public static final ListenerHolder INSTANCE = new ListenerHolder();
    public TargetHolder holder;
}
