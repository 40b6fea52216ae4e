package unnamed

/**
 * RxJava's ObservableEmitter as Observable.create hands it out: callers cast their emitter to it to call onNext/onComplete.
 */
typealias EmitterImpl = io.reactivex.ObservableEmitter<Any?>
