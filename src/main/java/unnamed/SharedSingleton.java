package unnamed;

/**
 * Use the shared INSTANCE; this class declares no fields of its own.
 */
public final class SharedSingleton extends BaseAction3 {

    public static final SharedSingleton INSTANCE = new SharedSingleton();
}
