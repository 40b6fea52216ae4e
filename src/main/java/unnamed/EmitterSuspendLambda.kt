/*
 * Coroutine body that collects an EventFlow into an RxJava emitter through an EmitterCollector.
 * invoke makes a fresh copy bound to the given continuation through create and starts it, so each
 * call has its own label. invokeSuspend is a two-state machine: label 0 starts collection and
 * label 1 is the resume after collect suspended; any other label means resume came before invoke.
 */
package unnamed

import io.reactivex.ObservableEmitter

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
internal class EmitterSuspendLambda(
    @JvmField val flow: EventFlow,
    @JvmField val emitter: ObservableEmitter<Any>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as EmitterSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val collector = EmitterCollector(emitter, 0)
            // label is set before collect so a later resume takes the state-1 path.
            label = 1
            if (flow.collect(collector, this) === suspended) {
                return suspended
            }
        }
        throw KotlinNothingValueException()
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EmitterSuspendLambda(flow, emitter, completion as Continuation<Any?>)
    }
}
