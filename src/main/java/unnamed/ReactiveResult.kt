package unnamed

import io.reactivex.Observable

/** The stream that a failed step continues with (an error-resume function's answer). */
object ReactiveResult {

    /** The stream that fails with [error]. */
    @JvmStatic
    fun error(error: Throwable): Observable<Any> = Observable.error(error)
}
