/*
 * A BroadcastRegistrar whose only behavior is passing 3 to the parent constructor.
 */
package unnamed;

public final class NetworkChangeReceiver extends BroadcastRegistrar {
    public NetworkChangeReceiver() {
        super(3);
    }
}
