package unnamed

/**
 * RxJava's Flowable under another name: the retry handler gets the errors as one
 * (retryWhen) and answers with timer/error Flowables.
 */
typealias BaseObservable<T> = io.reactivex.Flowable<T>
