package unnamed;

/**
 * An observer of a completable whose terminal signal is handed on from a scheduler's thread; it is
 * RxJava's CompletableObserver, so it subscribes to RxJava's completables as it is.
 */
public interface ScheduledObserver extends io.reactivex.CompletableObserver {
}
