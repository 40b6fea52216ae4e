/*
 * A BroadcastRegistrar whose only behavior is passing the fixed value 3 to its parent constructor.
 */
package unnamed;

public final class ReceiverRegistrar extends BroadcastRegistrar {
    public ReceiverRegistrar() {
        super(3);
    }
}
