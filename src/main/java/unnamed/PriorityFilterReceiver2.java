/*
 * A BroadcastRegistrar that always passes 3 to its superclass constructor.
 */
package unnamed;

public final class PriorityFilterReceiver2 extends BroadcastRegistrar {
    public PriorityFilterReceiver2() {
        super(3);
    }
}
