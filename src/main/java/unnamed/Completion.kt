package unnamed

/**
 * RxJava's completable, under the name that the sync and reservation steps use for a piece of work
 * that only completes or fails (chained with andThen, made with error/complete).
 */
typealias Completion = io.reactivex.Completable
