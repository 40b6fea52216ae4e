package unnamed;

/**
 * The emitter that the app's emitter sources ({@link EmitterSource}) get: they push values with
 * onNext/emit, a single result with onSuccess, and end with onComplete or onError. Behind it is the
 * RxJava emitter of the Observable, Single, Maybe or Completable that was created from the source
 * (see {@link AnyEmitter}).
 */
public interface Emitter {
    void onNext(Object value);

    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);

    boolean isDisposed();

    default void emit(Object value) {
        onNext(value);
    }
}
