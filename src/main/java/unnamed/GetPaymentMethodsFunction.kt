package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase

/**
 * The payment methods screen's source: the pay methods of [payMethodsSet] (with Google Pay when
 * [isGooglePayAvailable]), again on every change, each list as the action that builds the list.
 */
class GetPaymentMethodsFunction(
    private val payMethodsSet: PayMethodsSet,
    private val isGooglePayAvailable: Boolean,
    private val getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
) : () -> Any {

    override fun invoke(): Any =
        getPayMethodWrappersLocalUseCase.getPayMethodWrappers(PayMethodsUpdate(payMethodsSet, isGooglePayAvailable))
            .map { CreateListPaymentMethodAdapterAction(it) }
}
