/*
 * Turns a pair of Google Pay status and config into the mapped payment method wrappers, recording
 * on the way whether Google Pay is ready.
 */
package unnamed

import kotlin.jvm.internal.Ref

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

class GooglePayStatusMapper(private val isGooglePayReady: Ref.BooleanRef, private val payMethods: PayMethodsSet,
                            private val payMethodWrappers: GetPayMethodWrappersLocalUseCase,
                            private val selectedPayMethod: GetSelectedPayMethodWrapperUseCase,
                            private val paymentConfigSource: GooglePayStatusProvider,
                            private val paymentMethodMapper: PaymentMethodToViewModelMapper) : (Any?) -> Any? {
    override fun invoke(pair: Any?): Any? {
        val (status, config) = pair as Pair<StatusGooglePay, Config?>
        // The shared ref is written before the wrappers are requested. PayMethodsUpdate gets its
        // current value, and PayMethodsWrapperMapper gets the ref itself.
        isGooglePayReady.element = status == StatusGooglePay.READY
        return payMethodWrappers.getPayMethodWrappers(
                PayMethodsUpdate(payMethods, isGooglePayReady.element))
                .map(FunctionAdapter(20, PayMethodsWrapperMapper(selectedPayMethod, payMethods, paymentConfigSource, paymentMethodMapper, config as Config, isGooglePayReady)))
    }
}
