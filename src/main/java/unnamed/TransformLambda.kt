package unnamed

import kotlin.coroutines.Continuation

/**
 * A flow collector's emit as a plain three-argument function (collector, value, continuation), as
 * kotlinx.coroutines' SafeCollector holds it (its emitFun): the call hands the continuation on to
 * [FlowCollector.emit] and returns what emit returns, Unit or the suspension marker.
 */
object TransformLambda : Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val emit = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>

    override fun invoke(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Unit>): Any? =
        emit.invoke(collector, value, continuation)
}
