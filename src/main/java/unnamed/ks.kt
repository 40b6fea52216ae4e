package unnamed

/** RxJava's subject that passes each item on to its current observers. */
typealias ks<T> = io.reactivex.subjects.PublishSubject<T>
