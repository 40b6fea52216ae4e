package unnamed;

/**
 * Passes a fixed kind of 3 to the base registrar.
 */
public final class IntentFilterReceiver extends BroadcastRegistrar {
    public IntentFilterReceiver() {
        super(3);
    }

    /** The sign-in part asks the web view (its child side) to open an external page. */
    public final void openExternal(ExternalAction action) {
        sendToChild(action);
    }
}
