/*
 * Exchange ties one call to its route finder and codec: readResponseHeaders gets a channel from
 * the codec and stamps it with this exchange, and finishExchange hands completion back to the
 * call. Any IOException from either path goes through trackFailure first. trackFailure passes the
 * error to the finder, then, while holding the codec state's lock, decides whether the connection
 * may take new exchanges and whether to count a route failure.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

class Exchange(
        val call: WeakReferent,
        val eventListener: ContentTypeParser,
        val finder: RouteFinder,
        val codec: RequestChannel
) {

    var flag = false

    val connection = codec.getState()

    /** Фиксирует завершение обмена и ошибку [e], если она есть. */
    fun finishExchange(requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? {
        if (e != null) {
            trackFailure(e)
        }
        return call.exchangeMessageDone(this, responseDone, requestDone, e)
    }

    fun readResponseHeaders(expectContinue: Boolean): Channel? {
        try {
            return codec.createChannel(expectContinue)?.apply {
                this.exchange = this@Exchange
            }

        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    fun trackFailure(e: IOException) {
        finder.trackFailure(e)
        codec.getState().apply {
            synchronized(this) {

                when (e) {

                    is StreamResetException -> if (e.errorCode == ErrorCode.REFUSED_STREAM) {
                        // A refused stream is tolerated once: a counter going from 0 to 1 changes
                        // nothing, while 1 to 2 and beyond blocks the connection.
                        if (++refuseHandlePercent > 1) {
                            noNewExchanges = true
                            routeFailureCount++
                        }
                    } else if (e.errorCode != ErrorCode.CANCEL || !call.canceled) {
                        noNewExchanges = true
                        routeFailureCount++
                    }

                    else -> if (http2Connection == null || e is ConnectionShutdownException) {
                        noNewExchanges = true
                        // A route failure is recorded only when the connection never had a
                        // success.
                        if (successCount == 0) {
                            RealConnection.trackFailure(call.client, route, e)
                            routeFailureCount++
                        }
                    }
                }

            }
        }
    }
}
