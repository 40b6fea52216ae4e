/*
 * Provides the single shared AccountState instance INSTANCE, adding no state.
 */
package unnamed;

public final class SingletonDefaultsB extends AccountState {

    public static final SingletonDefaultsB INSTANCE = new SingletonDefaultsB();
}
