/*
 * Collects a flow until the first value that satisfies the suspending predicate, stores that value
 * in the shared reference, and aborts collection by throwing AbortFlowException that carries this
 * collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Вспомогательный коллектор, который берет первый подходящий элемент и отменяет сбор.
 */
class FirstMatchCollector<T>(
    @JvmField val predicate: suspend (T) -> Boolean,
    @JvmField val result: Ref.ObjectRef<T?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            result.element = value
            throw AbortFlowException(this)
        }
    }
}
