/*
 * A BroadcastRegistrar whose only behavior is passing 3 to its superclass constructor.
 */
package unnamed;

public final class PrioritizedIntentFilterB extends BroadcastRegistrar {
    public PrioritizedIntentFilterB() {
        super(3);
    }
}
