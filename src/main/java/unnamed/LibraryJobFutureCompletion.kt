/*
 * Passes a job's completion cause on to the future that wraps it: kind 7 sends it to handleError,
 * which cancels the future on cancellation, fails it on any other error, and only checks the
 * future on normal completion.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The completion handler that binds a [JobFuture] to its job (kind 7), a library piece.
 */
class LibraryJobFutureCompletion(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        7 -> {
            handleError(p1 as Throwable?)
        }

        else -> throw IllegalArgumentException("LibraryJobFutureCompletion: unknown kind $kind")
    }

    fun handleError(e: Throwable?) {
        when (kind) {
            7 -> {
                val future = target as JobFuture<*>
                if (e == null) {
                    // A null cause means the job finished normally, so the future must already be
                    // done; otherwise require throws IllegalArgumentException.
                    require(future.underlying.isDone)
                } else if (e is CancellationException) {
                    future.underlying.cancel(true)
                } else {
                    // If the error has a cause, the future fails with that cause; if not, it fails
                    // with the error itself.
                    future.underlying.setException(e.cause ?: e)
                }
            }
        }
    }
}
