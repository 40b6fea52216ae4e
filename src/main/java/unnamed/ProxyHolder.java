package unnamed;

/**
 * Holds one shared ViewModelsSource instance as INSTANCE and adds no fields or methods.
 */
public final class ProxyHolder extends ViewModelsSource {
    public static final ProxyHolder INSTANCE = new ProxyHolder();
}
