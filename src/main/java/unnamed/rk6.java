package unnamed;

import io.reactivex.SingleEmitter;

/**
 * The emitter of a one-result source ({@link SingleResultSource}): {@link #b} is its success, passed to
 * the RxJava Single's emitter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class rk6 {
    private final SingleEmitter emitter;

    public rk6(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    public void b(Object value) {
        emitter.onSuccess(value);
    }
}
