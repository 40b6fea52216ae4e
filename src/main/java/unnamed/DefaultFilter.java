package unnamed;

public final class DefaultFilter extends BroadcastRegistrar {
    /**
     * Passes the fixed value 3 to the parent constructor.
     */
    public DefaultFilter() {
        super(3);
    }

    /** The sign-in part (the child side) asks the app to sign in. */
    public final void launch(SignInRequest request) {
        sendToParent(request);
    }
}
