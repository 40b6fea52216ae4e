package unnamed

/**
 * RxJava's Observable under another name: callers use RxJava's factories (just, merge, combineLatest, interval, error...) and operators on it, and pass it to RxJava operators.
 */
typealias RxObservable<T> = io.reactivex.Observable<T>
