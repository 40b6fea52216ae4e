/*
 * Provides one shared InstanceType object through the static INSTANCE field.
 */
package unnamed;

public final class SharedTypeInstance extends InstanceType {
    public static final SharedTypeInstance INSTANCE = new SharedTypeInstance();
}
