package unnamed;

/**
 * Takes a callback off its {@link LocationClientSource} (through the source's delegate); run when the
 * stream that the callback feeds is cancelled.
 */
public final class SourceCallbackRemoval implements Runnable {
    public final LocationClientSource owner;
    public final SourceCallback callback;

    public SourceCallbackRemoval(LocationClientSource owner, SourceCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        owner.delegate.accept(callback);
    }
}
