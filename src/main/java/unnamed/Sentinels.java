package unnamed;

/**
 * Shared marker values for atomic disposable holders.
 */
public final class Sentinels {
    /** Held before the real disposable arrives. */
    public static final SentinelDisposable PLACEHOLDER = new SentinelDisposable();

    /** The message of a timeout: how long was waited, and in what unit. */
    public static String timeoutMessage(long timeout, java.util.concurrent.TimeUnit unit) {
        return io.reactivex.internal.util.ExceptionHelper.timeoutMessage(timeout, unit);
    }

    private Sentinels() {
    }
}
