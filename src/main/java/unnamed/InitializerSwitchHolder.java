package unnamed;

/**
 * The one instance of ProviderSwitchInitializer 23, the provider companion that keeps no initializer of
 * its own: reading it makes sure the instance exists.
 */
public final class InitializerSwitchHolder {

    public static final ProviderSwitchInitializer initializerSwitch = new ProviderSwitchInitializer(23);

    private InitializerSwitchHolder() {
    }
}
