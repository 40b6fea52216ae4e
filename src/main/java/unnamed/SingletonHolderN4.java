/*
 * Holds one shared SingletonHolderN4 instance, created when the class loads.
 */
package unnamed;

public final class SingletonHolderN4 extends Action4 {

    public static final SingletonHolderN4 INSTANCE = new SingletonHolderN4();
}
