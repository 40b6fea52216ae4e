package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * Sorts with the wrapper comparator before building the adapter action; the input list is not
 * changed.
 */
class PaymentMethodsSorter : Function1<List<PayMethodWrapper>, Action> {
    override fun invoke(paymentMethods: List<PayMethodWrapper>): Action {
        return CreateListPaymentMethodAdapterAction(
            paymentMethods = paymentMethods.sortedWith(PayMethodWrapper.payMethodComparator)
        )
    }

    companion object {
        /**
         * One shared instance; the sorter keeps no state.
         */
        val instance =
            PaymentMethodsSorter()
    }
}
