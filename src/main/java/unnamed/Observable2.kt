package unnamed

/**
 * RxJava's Observable under another name: callers use its factories (just, merge, combineLatest, interval...) and operators, and hand it to RxJava (Completable.andThen, flatMap).
 */
typealias Observable2<T> = io.reactivex.Observable<T>
