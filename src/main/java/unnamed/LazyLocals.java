package unnamed;

public abstract class LazyLocals {
    public static final CompositionLocals localSize;
    public static final CompositionLocals localContextRequired;
    public static final CompositionLocals nullSupplierLocal;
    public static final CompositionLocals localGlanceId;

    static {
        // All four are built once, in this order, when the class initializes. They are then shared
        // by every caller.
        localSize = AppException.createLazyFactory(LocalDefaultProvider.localSize);
        localContextRequired = AppException.createLazyFactory(LocalDefaultProvider.localContextRequired);
        nullSupplierLocal = AppException.createLazyFactory(ProviderLambda.nullSupplier);
        localGlanceId = AppException.createLazyFactory(LocalDefaultProvider.localGlanceId);
    }
}
