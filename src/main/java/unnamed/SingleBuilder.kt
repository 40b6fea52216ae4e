package unnamed

import io.reactivex.Single

/** Single factories under the names the code uses. */
object SingleBuilder {

    /** The single that gives [value] (Single.just). */
    @JvmStatic
    fun <T : Any> singleJust(value: T): Single<T> = Single.just(value)
}
