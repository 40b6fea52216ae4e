/*
 * A BroadcastRegistrar whose only behavior is passing 3 to its superclass constructor.
 */
package unnamed;

public final class PrioritizedIntentFilterC extends BroadcastRegistrar {
    public PrioritizedIntentFilterC() {
        super(3);
    }
}
