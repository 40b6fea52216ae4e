package unnamed

/**
 * RxJava's Predicate.
 */
typealias Predicate<T> = io.reactivex.functions.Predicate<T>
