package unnamed

import io.reactivex.Single
import java.io.IOException
import java.net.SocketTimeoutException
import ru.galnelio.error.NoNetworkConnectionException
import ru.galnelio.error.RequestTimeoutError

/** How a request's failure is answered, before its result is used. */
object RequestErrorMapper {

    /**
     * A timeout becomes [RequestTimeoutError] and any other failure to reach the server
     * [NoNetworkConnectionException]; the server's own errors (already the app's) go on as they are.
     */
    @JvmField
    val DEFAULT: (Throwable) -> Single<Any?> = { error ->
        Single.error(
            when (error) {
                is SocketTimeoutException -> RequestTimeoutError(error.message)
                is IOException -> NoNetworkConnectionException(error.message)
                else -> error
            }
        )
    }
}
