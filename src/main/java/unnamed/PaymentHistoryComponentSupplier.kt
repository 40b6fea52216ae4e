package unnamed

import javax.inject.Provider

/**
 * Gives a nested payment history screen (0 list, 1 details, 2 filter) the container's
 * component, from which that screen takes its dependencies.
 */
class PaymentHistoryComponentSupplier(
    private val component: Any,
    val index: Int
) : Provider<Any> {
    override fun get(): Any = component
}
