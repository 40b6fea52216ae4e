/*
 * Exposes one shared PreferencesProvider instance; the final class adds nothing.
 */
package unnamed;

public final class BaseSensorSingleton
        extends PreferencesProvider
{
    public static final BaseSensorSingleton INSTANCE = new BaseSensorSingleton();
}
