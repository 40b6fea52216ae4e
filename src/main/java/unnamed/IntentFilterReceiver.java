package unnamed;

/**
 * Passes a fixed kind of 3 to the base registrar.
 */
public final class IntentFilterReceiver extends BroadcastRegistrar {
    public IntentFilterReceiver() {
        super(3);
    }
}
