package unnamed

import io.reactivex.Observable
import io.reactivex.exceptions.Exceptions

/** Error helpers: RxJava's rethrow of fatal errors, and the stream that fails with a given error. */
object RxErrors {
    @JvmStatic
    fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)

    @JvmStatic
    fun <T> error(error: Throwable): Observable<T> = Observable.error(error)
}
