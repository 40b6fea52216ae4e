/*
 * Turns a list of pay-method wrappers into an adapter action holding a copy sorted by
 * payMethodComparator. The input list is left unchanged.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

class PaymentMethodsSorter : Function1<List<PayMethodWrapper>, AdapterAction> {
    override fun invoke(paymentMethods: List<PayMethodWrapper>): AdapterAction {
        return CreateListPaymentMethodAdapterAction(
            payMethodWrappers = paymentMethods.sortedWith(PayMethodWrapper.payMethodComparator)
        )
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        val instance =
            PaymentMethodsSorter()
    }
}
