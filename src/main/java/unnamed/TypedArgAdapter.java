package unnamed;

public final class TypedArgAdapter extends BroadcastRegistrar {

    /**
     * Passes owner and listener unchanged to the base.
     */
    public TypedArgAdapter(ReceiverOwner owner, ReceiverListener listener) {
        super(owner, listener);
    }
}
