package unnamed;

/**
 * Shared marker values for atomic disposable holders.
 */
public final class Sentinels {
    /** Held before the real disposable arrives. */
    public static final SentinelDisposable PLACEHOLDER = new SentinelDisposable();

    private Sentinels() {
    }
}
