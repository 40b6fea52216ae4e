package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A feature's component provider as ProviderSwitchInitializer the other ids (but 23) reaches it: the initializer that the
 * application sets (a ComponentSetupLambda) and that builds the component into the provider it is given.
 */
public final class DefaultComponentProvider {

    public static Function1<Object, Unit> initializer;

    private DefaultComponentProvider() {
    }
}
