package unnamed;

public final class DefaultFilter extends BroadcastRegistrar {
    /**
     * Passes the fixed value 3 to the parent constructor.
     */
    public DefaultFilter() {
        super(3);
    }
}
