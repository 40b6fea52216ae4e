package unnamed

/**
 * RxJava's Observable under a name the code lost: the use cases return it and build it with
 * combineLatest.
 */
typealias ObservableStream<T> = io.reactivex.Observable<T>
