/*
 * Holds one shared SingletonHolderN5 instance, created when the class loads.
 */
package unnamed;

public final class SingletonHolderN5 extends ConfigAction {

    public static final SingletonHolderN5 INSTANCE = new SingletonHolderN5();
}
