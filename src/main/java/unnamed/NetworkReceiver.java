/*
 * Like ConnectivityReceiver, passes 3 to the BroadcastRegistrar constructor and adds nothing else.
 */
package unnamed;

public final class NetworkReceiver extends BroadcastRegistrar {

    public NetworkReceiver() {
        super(3);
    }
}
