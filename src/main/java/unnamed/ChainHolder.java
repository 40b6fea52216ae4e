package unnamed;

/**
 * Shared singleton; use INSTANCE.
 */
public final class ChainHolder extends ChainBase {
    public static final ChainHolder INSTANCE = new ChainHolder();
}
