package unnamed

import io.reactivex.Observable

/**
 * retryWhen with the app's function adapter as the handler: it is given the stream of errors and
 * returns the source whose items trigger the retries (its end or error ends the stream).
 */
fun <T> Observable<T>.retryWhen(handler: FunctionAdapter): Observable<T> =
    retryWhen { errors -> RxInterop.observable(handler.apply(errors)) }
