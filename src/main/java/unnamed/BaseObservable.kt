package unnamed

/**
 * RxJava's Flowable under a name the code lost: the retry handler gets the errors as one
 * (retryWhen) and answers with timer/error Flowables.
 */
typealias BaseObservable<T> = io.reactivex.Flowable<T>
