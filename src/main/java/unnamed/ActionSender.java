/*
 * Concrete BroadcastRegistrar that always passes the fixed value 3 to its superclass constructor.
 */
package unnamed;

public final class ActionSender extends BroadcastRegistrar {
    public ActionSender() {
        super(3);
    }
}
