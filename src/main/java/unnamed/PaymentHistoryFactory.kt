/*
 * Builds one of two payment history dependencies from the injected provider: a paginator holder or
 * a view controller.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.viewcontroller.PaymentHistoryViewController

class PaymentHistoryFactory(
    private val module: PaymentHistoryModule,
    private val provider: Provider<*>,
    private val type: Int
) : FeatureComponentFactory {
    // type selects which dependency this factory provides
    override fun get(): Any = when (type) {
        // Any type other than 0 falls through to the view controller.
        0 -> PaymentHistoryPaginatorHolder(provider.get() as PaymentPaginator)
        else -> PaymentHistoryViewController(provider.get() as PaymentHistoryStore)
    }
}
