/*
 * Converts a throwable into an RxErrors error value, rewrapping it by type and passing on only its
 * message, not its cause.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import ru.galnelio.error.NoNetworkConnectionException
import ru.galnelio.error.RequestTimeoutError

class OnErrorMapper(private val receiver: ApiRepository) : Function1<Throwable, Any> {

    override fun invoke(throwable: Throwable): Any {
        // SocketTimeoutException is an IOException, so it has to be tested before the IOException
        // case or it would be reported as no network.
        return when (throwable) {
            is SocketTimeoutException -> RxErrors.error<Any>(RequestTimeoutError(throwable.message))
            is IllegalThreadStateException -> RxErrors.error<Any>(IllegalThreadStateException(throwable.message))
            is IOException -> RxErrors.error<Any>(NoNetworkConnectionException(throwable.message))
            else -> RxErrors.error<Any>(RuntimeException(throwable.message))
        }
    }
}
