package unnamed;

/**
 * The mediator between the main screen and the search screen: the main presenter sends on it (see
 * {@link BroadcastRegistrar#send}).
 */
public final class MainAndSearchMediator extends BroadcastRegistrar {
    public MainAndSearchMediator() {
        super(3);
    }
}
