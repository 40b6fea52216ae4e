/*
 * A BroadcastRegistrar subtype whose only constructor passes 3 to its superclass.
 */
package unnamed;

public final class PriorityFilterReceiver extends BroadcastRegistrar {

    public PriorityFilterReceiver() {
        super(3);
    }
}
