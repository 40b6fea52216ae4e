/*
 * Exposes a shared INSTANCE of this member-less ActionEvent subclass.
 */
package unnamed;

public final class DefaultInstanceHolder extends ActionEvent
{
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
