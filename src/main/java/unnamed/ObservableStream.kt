package unnamed

/**
 * RxJava's Observable under another name: the use cases return it and build it with
 * combineLatest.
 */
typealias ObservableStream<T> = io.reactivex.Observable<T>
