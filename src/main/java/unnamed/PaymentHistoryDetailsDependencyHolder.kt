package unnamed

import javax.inject.Provider

/**
 * Keeps where the payment history details screen takes its dependencies from: the container's
 * component, set by ComponentSetupLambda case 7 when the container's component is built.
 */
class PaymentHistoryDetailsDependencyHolder private constructor() {
    /** Null until the container's component is built. */
    var source: Provider<*>? = null
        private set

    fun setProvider(provider: Provider<*>) {
        source = provider
    }

    companion object {
        val instance = PaymentHistoryDetailsDependencyHolder()
    }
}
