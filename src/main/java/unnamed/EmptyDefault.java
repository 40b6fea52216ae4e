/*
 * Exposes a shared instance of this ScreenState3 subtype in INSTANCE.
 */
package unnamed;

public final class EmptyDefault extends ScreenState3 {
    public static final EmptyDefault INSTANCE = new EmptyDefault();
}
