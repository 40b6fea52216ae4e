/*
 * Provides the single shared PhoneAction instance INSTANCE, adding no state.
 */
package unnamed;

public final class SingletonDefaultsA extends PhoneAction {

    public static final SingletonDefaultsA INSTANCE = new SingletonDefaultsA();
}
