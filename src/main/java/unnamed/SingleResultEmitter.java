package unnamed;

import io.reactivex.SingleEmitter;

/**
 * The emitter of a one-result source ({@link SingleResultSource}): {@link #onSuccess} is its success, passed to
 * the RxJava Single's emitter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingleResultEmitter {
    private final SingleEmitter emitter;

    public SingleResultEmitter(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    public void onSuccess(Object value) {
        emitter.onSuccess(value);
    }
}
