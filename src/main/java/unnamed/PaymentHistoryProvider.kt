/*
 * Supplies one of three payment-history objects from the injected provider, chosen by
 * checkPredicate.
 */
package unnamed

import javax.inject.Provider

class PaymentHistoryProvider
constructor(
        @JvmField val module: MiscHelpers,
        @JvmField val paymentHistoryProvider: Provider<*>,
        @JvmField val checkPredicate: Int) : BindingFactory<Any> {
    override fun get(): Any {
        // With 0 or 1, the provided object is cast to PaymentHistoryActionHandler, and with 2 to
        // PaymentHistoryAndInnerMediator, each checked with checkBound. Any other value wraps the
        // mediator in a new PaymentHistoryActionHandler2 on every call and runs no check.
        when (checkPredicate) {
            0, 1 -> {
                val coordinator = paymentHistoryProvider.get() as PaymentHistoryActionHandler
                ProvisionChecks.checkBound(coordinator)
                return coordinator
            }
            2 -> {
                val mediator = paymentHistoryProvider.get() as PaymentHistoryAndInnerMediator
                ProvisionChecks.checkBound(mediator)
                return mediator
            }
            else -> {
                val mediator = paymentHistoryProvider.get() as PaymentHistoryAndInnerMediator
                return PaymentHistoryActionHandler2(mediator)
            }
        }
    }
}
