/*
 * Broadcast registrar subclass that only passes 3 to the base constructor.
 */
package unnamed;

public final class ReceiverFilter extends BroadcastRegistrar {
    public ReceiverFilter() {
        super(3);
    }
}
