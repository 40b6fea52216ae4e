/*
 * Resumes a suspended WidgetRenderer.process call. invokeSuspend stores the resume result, sets
 * the sign bit of stateBits and re-enters process with null arguments and itself. The other
 * mutable fields are slots that process can read and write across resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessingContinuation(
    private val owner: WidgetRenderer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var key: Serializable? = null
    var holder: ResultSink? = null
    var firstResult: Any? = null
    var secondResult: Any? = null
    var stateBits: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Integer.MIN_VALUE
        return owner.process(null, null, null, this)
    }
}
