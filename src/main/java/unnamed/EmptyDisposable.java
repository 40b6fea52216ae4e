/*
 * Supplies a disposable that is also an always-empty queue. error() hands INSTANCE to an observer
 * before reporting the failure.
 */
package unnamed;

public enum EmptyDisposable implements FuseableQueueDisposable {
    INSTANCE,
    NEVER;

    @Override
    public final int requestFusion(int var1) {
        // Grants only mode bit 2, so a request of 3 gives 2 and a request of 1 gives 0.
        return var1 & 2;
    }

    public static void error(Throwable t, CompletableObserver co) {
        // onSubscribe must come first, because observers expect a subscription before any terminal
        // event.
        co.onSubscribe(INSTANCE);
        co.onError(t);
    }

    @Override
    public void clear() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        // NEVER reports false here, while INSTANCE reports true.
        return this == INSTANCE;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }
}
