package unnamed;

/**
 * The mediator between the main screen and the successful screen: the main presenter sends on it (see
 * {@link BroadcastRegistrar#send}).
 */
public final class MainAndSuccessfulMediator extends BroadcastRegistrar {
    public MainAndSuccessfulMediator() {
        super(3);
    }
}
