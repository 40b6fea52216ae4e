/*
 * Turns a selected method id, the available pay methods and a Config into a
 * SelectedPayMethodState. The state holds the display item, the chosen method, the method set, the
 * list size and the result flag's current value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

class PayMethodSelectionMapper(
    val resultFlag: Ref.BooleanRef,
    val viewModelMapper: PaymentMethodToViewModelMapper,
    val payMethodsSet: PayMethodsSet,
    val googlePay: GooglePayStatusProvider
) : Function1<Triple<String, MutableList<PayMethodWrapper>, Config>, SelectedPayMethodState> {

    override fun invoke(
        data: Triple<String, MutableList<PayMethodWrapper>, Config>
    ): SelectedPayMethodState {
        val selectedId = data.first
        val methods = data.second
        val config = data.third

        val count = methods.size
        // The method matching the selected id wins, and failing that the first Google Pay method
        // is used. With neither, a no-methods item with 8-unit side margins is shown.
        val selectedMethod = methods.firstOrNull { it.id == selectedId }
            ?: methods.firstOrNull { it.payMethodInfo?.method == PayMethodInfo.PaymentMethod.GOOGLE_PAY }

        val displayItem = when {
            selectedMethod == null -> {
                NoPaymentMethodsItem(Margins(8, 0, 8, 0))
            }
            // With Google Pay READY, the item is built directly from the view model with zero
            // margins. Otherwise FineDetailsMapper builds it.
            googlePay.currentStatus() == StatusGooglePay.READY -> {
                val vm = viewModelMapper.toViewModel(selectedMethod, false, config)
                PaymentMethodItem(
                    vm.methodName,
                    vm.methodCommission,
                    vm.logoId,
                    Margins(0),
                    40
                )
            }
            else -> {
                FineDetailsMapper.payMethodItem(selectedMethod, viewModelMapper, config)
            }
        }

        // resultFlag is read at this call, so later changes to the shared ref are not reflected.
        return SelectedPayMethodState(
            displayItem,
            selectedMethod,
            payMethodsSet,
            resultFlag.element,
            count
        )
    }
}
