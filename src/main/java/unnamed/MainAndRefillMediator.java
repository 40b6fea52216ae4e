package unnamed;

/**
 * The mediator between the main screen and the refill screen: the main presenter sends on it (see
 * {@link BroadcastRegistrar#send}).
 */
public final class MainAndRefillMediator extends BroadcastRegistrar {
    public MainAndRefillMediator() {
        super(3);
    }
}
