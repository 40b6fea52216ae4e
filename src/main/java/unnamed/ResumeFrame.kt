/*
 * A coroutine that hands its final state, turned into a Result, to a wrapped continuation. It
 * reports that continuation as its caller frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ResumeFrame(
    @JvmField val continuation: Continuation<Any?>,
    context: CoroutineContext
) : BaseCoroutine(context, true), CoroutineStackFrame {

    final override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    final override fun isScoped(): Boolean = true

    /**
     * Resumes the continuation directly, on the current thread.
     */
    override fun afterResume(o: Any?) {
        continuation.resumeWith(Action3.stateToResult(o))
    }

    /**
     * Resumes through the continuation's interceptor, so its dispatcher decides where it runs.
     */
    override fun afterCompletion(o: Any?) {
        ActionHandler2.resumeCancellable(continuation.intercepted(), Action3.stateToResult(o), null)
    }
}
