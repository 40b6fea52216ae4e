/*
 * Exposes one shared INSTANCE with a mutable store, plus a static factory slot and a
 * DEFAULT_CONFIG built once at class load.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ServiceLocator {
   public static final ServiceLocator INSTANCE = new ServiceLocator();
   public DependencyGraph store;
   public static Function1 factory;
   public static final ComponentHolder4 DEFAULT_CONFIG = new ComponentHolder4(14, 0);
}
