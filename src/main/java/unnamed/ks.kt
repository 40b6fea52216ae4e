package unnamed

/** RxJava's subject that passes each item on to its current observers (obfuscated name). */
typealias ks<T> = io.reactivex.subjects.PublishSubject<T>
