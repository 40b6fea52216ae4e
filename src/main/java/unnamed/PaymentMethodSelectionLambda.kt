/*
 * Turns a triple of selected method id, available pay methods and config into a payment-section
 * state. It first looks for the method whose id matches. If there is none, it falls back to the
 * first Google Pay method, but only when the Google Pay status is READY. Otherwise it shows a
 * no-methods item. The matched wrapper and the current finished flag go into the result along with
 * the item.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

class PaymentMethodSelectionLambda(
    val finishedFlag: Ref.BooleanRef,
    val mapper: PaymentMethodToViewModelMapper,
    val payMethodsSet: PayMethodsSet,
    val googlePayStatusProvider: GooglePayHelper,
) : Lambda<SetSectionPaymentMethod>(1),
    Function1<Triple<String, List<PayMethodWrapper>, Config>, SetSectionPaymentMethod> {

    override operator fun invoke(
        p1: Triple<String, List<PayMethodWrapper>, Config>,
    ): SetSectionPaymentMethod {
        val (tmpPayByMethod, tmpListPayByMethod, config) = p1
        // Each lookup that finds a wrapper sets this, so it holds the last match, or null when
        // neither lookup matched.
        var un: PayMethodWrapper? = null
        val mp = tmpListPayByMethod.firstOrNull { it.id == tmpPayByMethod }
            ?.also {
                un = it
            }
            ?.let { mapper.toViewModel(it, false, config) }
            ?.let {
                PaymentMethodItem(it.methodName, it.methodCommission, it.logoId, null, 48)
            }
            ?: (if (googlePayStatusProvider.currentStatus() == StatusGooglePay.READY) {
                tmpListPayByMethod.firstOrNull {
                    it.payMethodInfo?.method == PayMethodInfo.PaymentMethod.GOOGLE_PAY
                }
                    ?.also {
                        un = it
                    }
                    ?.let { mapper.toViewModel(it, false, config) }
                    ?.let {
                        PaymentMethodItem(it.methodName, it.methodCommission, it.logoId, null, 48)
                    }
            } else {
                null
            })
            ?: NoPaymentMethodsItem()
        // finishedFlag is a shared Ref read at invoke time, so each call captures whatever value
        // it holds then.
        return SetSectionPaymentMethod(
            mp,
            un,
            payMethodsSet,
            finishedFlag.element
        )
    }
}
