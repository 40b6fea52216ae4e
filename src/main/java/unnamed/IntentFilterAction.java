/*
 * Passes the constant 3 to BroadcastRegistrar and adds no behaviour of its own.
 */
package unnamed;

public final class IntentFilterAction extends BroadcastRegistrar {

    public IntentFilterAction() {
        super(3);
    }
}
