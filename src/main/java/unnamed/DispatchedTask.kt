/*
 * Resumes a coroutine continuation as a scheduled Task. run takes the subclass's stored state,
 * chooses between success, the stored exception or the job's cancellation, and resumes the
 * delegate's inner continuation with that result. While it resumes, the context's thread elements
 * are installed. Any throwable escaping this work, and any failure of taskContext.afterTask, goes
 * to the context's coroutine exception handler.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

abstract class DispatchedTask<in T>(
    @JvmField var resumeMode: Int
) : Task(0L, NonBlockingContext) {
    abstract val delegate: Continuation<T>

    abstract fun takeState(): Any?

    abstract fun cancelCompletedResult(takenState: Any?, cause: CancellationException)

    /**
     * Only a CompletedExceptionally state counts as a failure; any other state, null included,
     * yields null and is treated as success.
     */
    open fun getExceptionalResult(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T = state as T

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = delegate as DispatchedContinuation<T>

            val continuation = delegate.continuation
            val context = continuation.context
            // oldValue is kept so that the thread's previous elements can be restored.
            // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is
            // looked up.
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val state = takeState() // taken even if the job turns out to be cancelled
                val exception = getExceptionalResult(state)
                // only the cancellable resume modes look at the job
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) {
                    continuation.context[Job]
                } else {
                    null
                }
                // The job is checked only when the state is not a failure. An inactive job wins:
                // the taken state goes to cancelCompletedResult before the continuation fails with
                // the job's cancellation exception.
                if (job != null && !job.isActive) {
                    val cause = (job as JobSupport).getCancellationException()
                    cancelCompletedResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                }
            } finally {
                // When an undispatched completion exists, its clearThreadContext decides whether
                // this frame restores the context.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // afterTask runs even when resuming threw, and its own failure is captured rather than
            // thrown.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Returns when neither failed. When both failed, the resume failure is reported and the
        // afterTask failure is attached to it as suppressed.
        val cause = exception ?: finallyException ?: return
        if (exception != null && finallyException != null) {
            cause.addSuppressed(finallyException)
        }
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause)
        handleCoroutineException(delegate.context, reason)
    }
}
