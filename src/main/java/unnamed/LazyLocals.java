/*
 * Holds four static composition locals. Each is built once, when the class initializes, by passing
 * a default source to AppException.createLazyFactory.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LazyLocals {
    public static final ProvidableCompositionLocal localSize;
    public static final ProvidableCompositionLocal localContextRequired;
    public static final ProvidableCompositionLocal nullSupplierLocal;
    public static final ProvidableCompositionLocal localGlanceId;

    static {
        localSize = AppException.createLazyFactory(LocalDefaultProvider.localSize);
        localContextRequired = AppException.createLazyFactory(LocalDefaultProvider.localContextRequired);
        // This is the only local whose default comes from ProviderLambda rather than
        // LocalDefaultProvider.
        nullSupplierLocal = AppException.createLazyFactory(ProviderLambda.nullSupplier);
        localGlanceId = AppException.createLazyFactory(LocalDefaultProvider.localGlanceId);
    }
}
