package unnamed

/** RxJava's BehaviorSubject under a name the code lost: a store's state, given at once to each new subscriber. */
typealias RxBehaviorSubject<T> = io.reactivex.subjects.BehaviorSubject<T>
