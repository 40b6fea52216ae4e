/*
 * Adds nothing to BroadcastRegistrar beyond passing 3 to its constructor.
 */
package unnamed;

public final class ConnectivityReceiver extends BroadcastRegistrar {

    public ConnectivityReceiver() {
        super(3);
    }
}
