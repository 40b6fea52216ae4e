/*
 * A BroadcastRegistrar that only forwards the fixed value 3 to its parent, as ReceiverRegistrar
 * does.
 */
package unnamed;

public final class StatusReceiver extends BroadcastRegistrar {
    public StatusReceiver() {
        super(3);
    }
}
