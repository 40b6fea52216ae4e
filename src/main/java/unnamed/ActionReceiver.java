/*
 * Passes 3 to the BroadcastRegistrar constructor and adds nothing else.
 */
package unnamed;

public final class ActionReceiver extends BroadcastRegistrar {
    public ActionReceiver() {
        super(3);
    }
}
