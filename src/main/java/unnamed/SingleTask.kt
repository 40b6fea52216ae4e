package unnamed

import io.reactivex.Single

/**
 * Factories of RxJava Singles under the name the code calls them by: a value ([just], [of]), the
 * result of a call ([fromCallable]), the combination of several Singles ([zip], combiner first).
 */
object SingleTask {
    @JvmStatic
    fun <T : Any> just(value: T): Single<T> = Single.just(value)

    @JvmStatic
    fun <T : Any> of(value: T): Single<T> = Single.just(value)

    @JvmStatic
    fun <T : Any> fromCallable(callable: () -> T): Single<T> = Single.fromCallable(callable)

    /** The Single of what [combiner] makes of the values of all [sources], once each has one. */
    @JvmStatic
    fun zip(combiner: Any?, vararg sources: Any?): Single<Any?> =
        Single.zip(sources.map { RxInterop.single(it) }, RxInterop.arrayFunction(combiner))
}
