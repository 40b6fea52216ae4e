/*
 * Turns a tuple of primary method id, available methods and config into a payment-section change
 * action. It picks the method to show and wraps a single payment row for it, or a no-methods
 * placeholder when nothing matches. It then attaches the payment method set and the current value
 * of a shared flag. The Google Pay status is queried on each call that finds a method.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

class GooglePayStateMapper(
    private val changedFlag: Ref.BooleanRef,
    private val paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    private val payMethodsSet: PayMethodsSet,
    private val googlePayInfo: GooglePayStatusProvider
): Function1<Triple<String, List<PayMethodWrapper>, Config>, SectionPaymentMethodChangeAction> {

    override fun invoke(triple: Triple<String, List<PayMethodWrapper>, Config>) : SectionPaymentMethodChangeAction {
        val (primaryPayMethodId, methods, config) = triple
        // The primary id wins, and only when no method has that id is the first Google Pay method
        // used. Example: an id that matches nothing plus a list holding a Google Pay method yields
        // that Google Pay method.
        val selectedMethod = methods
            .find { it.id == primaryPayMethodId }
            ?: methods.find {
                it.payMethodInfo?.method == PayMethodInfo.PaymentMethod.GOOGLE_PAY
            }
        val currentSectionsView: ShadowSectionAdapterWrapper
        // Null means neither the id nor a Google Pay method matched, which includes an empty list.
        if (selectedMethod == null) {
            currentSectionsView = ShadowSectionAdapterWrapper(NoPaymentMethodsItem())
        } else {
            if (googlePayInfo.currentStatus() == StatusGooglePay.READY) {
                val viewModel = paymentMethodToViewModelMapper.toViewModel(
                    entity = selectedMethod,
                    isSelected = false,
                    config,
                )
                currentSectionsView = ShadowSectionAdapterWrapper(
                    PaymentMethodItem(
                        methodName = viewModel.methodName,
                        methodCommission = viewModel.methodCommission,
                        logoId = viewModel.logoId,
                        viewController = null,
                    )
                )
            } else {
                val viewModel = paymentMethodToViewModelMapper.toViewModel(
                    entity = selectedMethod,
                    isSelected = false,
                    config
                )
                currentSectionsView = ShadowSectionAdapterWrapper(
                    PaymentMethodItem(
                        methodName = viewModel.methodName,
                        methodCommission = viewModel.methodCommission,
                        logoId = viewModel.logoId,
                        viewController = null,
                    )
                )
            }
        }
        // The flag is read through its reference at call time, so a change made elsewhere before
        // invoke shows up in the action.
        val isChangedPayMethod = changedFlag.element
        return SectionPaymentMethodChangeAction(
            viewModel = currentSectionsView,
            selected = selectedMethod,
            payMethodsSet = payMethodsSet,
            isChangedPayMethod = isChangedPayMethod,
        )
    }
}
