@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Stores the emitted value in [result] and aborts the flow.
 */
class FirstValueCollector(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {

    /**
     * Any emission ends collection: the value is kept and the abort exception stops the upstream
     * after the first item.
     */
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
