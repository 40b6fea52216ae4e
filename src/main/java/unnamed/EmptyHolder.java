package unnamed;

/**
 * Single shared instance; the type has no state of its own.
 */
public final class EmptyHolder extends Reducer {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
