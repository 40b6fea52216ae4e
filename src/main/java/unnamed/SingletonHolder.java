/*
 * Exposes a shared INSTANCE of this member-less SelectionAction subclass.
 */
package unnamed;

public final class SingletonHolder extends SelectionAction
{
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
