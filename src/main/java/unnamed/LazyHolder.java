/*
 * Holds a kotlin Lazy whose value ProviderLambda.LAZY_INITIALIZER computes on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {

    public static final Lazy deferredInstance = LazyKt.lazy(ProviderLambda.LAZY_INITIALIZER);
}
