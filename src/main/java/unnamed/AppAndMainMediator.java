package unnamed;

/**
 * The mediator between the app's entry handler (ExternalActionHandler) and the main screen: the
 * handler sends on it (see {@link BroadcastRegistrar#send}).
 */
public final class AppAndMainMediator extends BroadcastRegistrar {
    public AppAndMainMediator() {
        super(3);
    }
}
