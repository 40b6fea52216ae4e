package unnamed;

/**
 * The emitter that a completable task source ({@link CompletableTaskSource}) gets: it ends the task with
 * complete/onComplete (success also completes, its value is not kept) or fails it with error/onError.
 */
public interface CompletionEmitter {
    void onComplete();

    void onError(Throwable error);

    boolean isDisposed();

    default void complete() {
        onComplete();
    }

    default void success(Object value) {
        onComplete();
    }

    default void error(Throwable error) {
        onError(error);
    }

    default void fail(Throwable error) {
        onError(error);
    }

    /** A completable has no values: a value pushed here is dropped. */
    default void onNext(Object value) {
    }
}
