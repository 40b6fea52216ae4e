package unnamed;

import io.reactivex.ObservableEmitter;

/**
 * The callback that {@link ObservableSourceAdapter} gives the client of a {@link LocationClientSource}:
 * kinds 0 and 1 send the one result to a {@link SingleResultEmitter}; kind 2 sends each update to an Observable's
 * emitter (until it is disposed, the source's delegate takes this callback off the client).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SourceCallback {
    public final LocationClientSource parent;
    public final Object target;
    public final int kind;

    public SourceCallback(LocationClientSource parent, Object target, int kind) {
        this.parent = parent;
        this.target = target;
        this.kind = kind;
    }

    public void onResult(Object value) {
        switch (kind) {
            case 0:
            case 1:
                ((SingleResultEmitter) target).onSuccess(value);
                break;
            default:
                ((ObservableEmitter) target).onNext(value);
        }
    }
}
