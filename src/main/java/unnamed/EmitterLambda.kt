/*
 * A two-argument function whose behaviour depends on kind: kind 0 merges two coroutine contexts,
 * and any other kind wraps the stored refill output and flag in an ActionSingle2.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class EmitterLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val state: Any,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Each constructor sets kind from the type of state it takes: 0 for an ObjectRef, 1 for a
     * RefillSuccessfulOutput.
     */
    constructor(state: Ref.ObjectRef<*>, flag: Boolean) : this(0, flag, state)
    constructor(state: RefillSuccessfulOutput, flag: Boolean) : this(1, flag, state)

    override fun invoke(p1: Any?, p2: Any?): Any = when (this.kind) {
        0 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        else -> ActionSingle2(
            SendSingleEventLambda(
                1,
                state as RefillSuccessfulOutput,
                flag
            ),
            0
        )
    }
}
