package unnamed;

/**
 * Stateless singleton; callers use INSTANCE instead of constructing copies.
 */
public final class SharedInstance extends InstanceType {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
