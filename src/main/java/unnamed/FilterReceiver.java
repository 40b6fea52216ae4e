/*
 * Passes 3 to the BroadcastRegistrar constructor and declares no members.
 */
package unnamed;

public final class FilterReceiver extends BroadcastRegistrar {
    public FilterReceiver() {
        super(3);
    }
}
