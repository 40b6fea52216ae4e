/*
 * Base for coroutines that act as their own Job and as the completion continuation of the block
 * they run. The constructor links to the parent job found in the given context and adds itself to
 * the context it exposes. start() launches a suspend block with this object as its completion, and
 * resumeWith() turns the block's outcome into an attempt to complete the job. Once the job reaches
 * a final state, onCompletionState hands it to onCancelled or onCompleted, which subclasses
 * override.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.startCoroutine

import kotlinx.coroutines.CompletionHandlerException
import kotlinx.coroutines.CoroutineScope

public abstract class AbstractCoroutine(
    context: CoroutineContext,
    active: Boolean
) : JobSupport(active), Continuation<Any?>, CoroutineScope {

    final override val context: CoroutineContext

    init {
        // The parent is looked up in the incoming context before this object is added to it, so
        // the lookup sees the caller's job and not this one. A context without that key passes
        // null.
        initParentJob(context[ContentTypeParser.jobKey] as JobHandle?)
        // The exposed context, and coroutineContext with it, carries this coroutine, so code
        // started from it finds this job in its context.
        this.context = context + this
    }

    final override fun onCompletionState(obj: Any?) {
        // CompletedExceptionally marks a failed or cancelled end, and its cause and handled flag
        // go to onCancelled. Any other state is the plain result.
        if (obj is CompletedExceptionally) onCancelled(
            obj.cause,
            obj.isHandled
        ) else onCompleted(obj)
    }

    public fun start(
        connection: Int,
        receiver: AbstractCoroutine,
        block: suspend AbstractCoroutine.() -> Any?
    ) {
        // connection is the start mode's ordinal plus one; zero stands for a missing mode
        if (connection == 0) {
            throw NullPointerException()
        }
        // After subtracting one, mode 0 starts through the cancellable start helper and 1 starts
        // nothing here. Mode 2 starts the block through the standard library's dispatched start,
        // and 3 runs it at once on the calling thread until its first suspension.
        when (connection - 1) {
            0 -> {
                FlowableChecks.startCoroutineCancellable(block, receiver, this)
            }
            1 -> {
            }
            2 -> {
                block.startCoroutine(receiver, this)
            }
            3 -> {
                // The probe may return a wrapper of this, so every result below goes to that
                // completion.
                val completion = probeCoroutineCreated(this)
                val result: Any?
                try {
                    val coroutineContext: CoroutineContext = this.context
                    // Installs this coroutine's thread-context values while the block runs
                    // synchronously, and the finally restores the previous values even if the
                    // block throws.
                    val oldValue = ThreadContext.updateThreadContext(coroutineContext, null)
                    try {
                        result = block.startCoroutineUninterceptedOrReturn(receiver, completion)
                    } finally {
                        ThreadContext.restoreThreadContext(coroutineContext, oldValue)
                    }
                } catch (th: Throwable) {
                    // A throw before the first suspension completes the coroutine with that
                    // failure instead of escaping to start()'s caller.
                    completion.resumeWith(Result.failure(th))
                    return
                }
                // A suspended block resumes the completion itself later, so only a block that
                // finished without suspending is completed here, which avoids completing twice.
                if (result !== COROUTINE_SUSPENDED) {
                    completion.resumeWith(Result.success(result))
                }
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    public final override fun cancelledMessage(): String {
        return javaClass.simpleName + " was cancelled"
    }

    final override fun resumeWith(value: Result<Any?>) {
        val it = value.exceptionOrNull()
        // A failed Result becomes CompletedExceptionally with handled set to false, and a
        // successful value passes unchanged, null included.
        val a = tryMakeCompleting(
            if (it != null) CompletedExceptionally(it, false)
            else value.getOrNull()
        )
        // While children are still running, the job finishes later when they complete, so
        // afterResume is skipped now.
        if (a === JobStates.STATE_COMPLETING_WAITING_CHILDREN) return
        afterResume(a)
    }

    public final override fun handleCompletionException(throwable: CompletionHandlerException) {
        ExceptionHandling.handleCoroutineException(context, throwable)
    }

    public override fun nameString(): String {
        return super.nameString()
    }

    /**
     * Both hooks are empty by default and run from onCompletionState once the final state is
     * known.
     */
    public open fun onCancelled(cause: Throwable, handled: Boolean) {}

    public open fun onCompleted(value: Any?) {}

    final override val coroutineContext: CoroutineContext
        get() = context

    override val isActive: Boolean
        get() = super.isActive
}
