/*
 * A BroadcastRegistrar subclass whose only addition is passing the fixed value 3 to its parent.
 */
package unnamed;

public final class IntentFilterSpec extends BroadcastRegistrar {
    public IntentFilterSpec() {
        super(3);
    }
}
