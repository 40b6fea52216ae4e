/*
 * Exposes one shared EmptySingleton through INSTANCE; it adds nothing to ActionBase.
 */
package unnamed;

public final class EmptySingleton extends ActionBase {

    public static final EmptySingleton INSTANCE = new EmptySingleton();

}
