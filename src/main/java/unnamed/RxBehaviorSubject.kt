package unnamed

/** RxJava's BehaviorSubject under another name: a store's state, given at once to each new subscriber. */
typealias RxBehaviorSubject<T> = io.reactivex.subjects.BehaviorSubject<T>
