/*
 * Provides the single shared EffectResult instance INSTANCE, adding no state.
 */
package unnamed;

public final class SingletonDefaultsC extends EffectResult {

    public static final SingletonDefaultsC INSTANCE = new SingletonDefaultsC();
}
