package unnamed

/**
 * RxJava's Completable under the name that the code gives one made of steps run one after another
 * (a first completable and then the next, as andThen makes them).
 */
typealias ConcatCompletableTask = io.reactivex.Completable
