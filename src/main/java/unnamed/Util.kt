package unnamed

import java.io.Closeable
import java.net.Socket
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/** Helpers of the carried HTTP client code. */
object Util {
    @JvmField
    val UTC: TimeZone = TimeZone.getTimeZone("GMT")

    /** Whether some name of [first] is also in [second], names compared with [comparator]. */
    @JvmStatic
    fun hasIntersection(first: Array<out String>?, second: Array<out String>?, comparator: Comparator<in String>): Boolean {
        if (first.isNullOrEmpty() || second.isNullOrEmpty()) return false
        return first.any { a -> second.any { b -> comparator.compare(a, b) == 0 } }
    }

    @JvmStatic
    fun closeQuietly(socket: Socket) {
        try {
            socket.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }

    /**
     * The number in [value] (a Cache-Control seconds value): [defaultValue] when it is missing or not
     * a number, capped at Int.MAX_VALUE, and 0 when negative.
     */
    @JvmStatic
    fun toNonNegativeInt(defaultValue: Int, value: String?): Int {
        val number = value?.toLongOrNull() ?: return defaultValue
        return when {
            number > Int.MAX_VALUE -> Int.MAX_VALUE
            number < 0 -> 0
            else -> number.toInt()
        }
    }

    /** Whether the two states are of one class (both null counts as one class). */
    @JvmStatic
    fun isSameStateClass(first: Any?, second: Any?): Boolean = first?.javaClass == second?.javaClass

    /**
     * Fails the suspended call [continuation] with [error] after a dispatch, so that a checked
     * exception thrown before the call suspended reaches the caller as it is; returns the
     * suspended marker for the call.
     */
    @JvmStatic
    fun awaitNetworkError(error: Throwable, continuation: Continuation<*>): Any {
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(error)
        })
        return COROUTINE_SUSPENDED
    }
}
