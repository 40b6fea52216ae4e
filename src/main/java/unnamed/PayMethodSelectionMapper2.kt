package unnamed

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import kotlin.jvm.internal.Ref

/**
 * Maps the selected pay method id, the available pay methods and the config
 * into the selection state shown on the payment screen.
 */
class PayMethodSelectionMapper2(
    val changedFlag: Ref.BooleanRef,
    val viewModelMapper: PaymentMethodToViewModelMapper,
    val payMethods: PayMethodsSet,
    val statusProvider: GooglePayStatusProvider
) : (Triple<String, List<PayMethodWrapper>, Config>) -> PaymentSelectionState {

    /**
     * Resolves the selected pay method by id; when no wrapper matches, Google Pay is chosen only
     * if its status is READY, otherwise the selection is null.
     */
    override fun invoke(stateTriple: Triple<String, List<PayMethodWrapper>, Config>): PaymentSelectionState {
        val (selectedPayId, paySystem, config) = stateTriple
        // The first wrapper with a matching id wins, so duplicate ids resolve to the earliest
        // entry in the list.
        var wrapper: PayMethodWrapper? = paySystem.firstOrNull {
            it.id == selectedPayId
        }
        val hydratedSelected: PaymentMethodViewModel?
        if (wrapper != null) {
            hydratedSelected = viewModelMapper.toViewModel(
                wrapper,
                false,
                config
            )
        } else {
            // No pay method matches the selected id: fall back to Google Pay
            // when it is ready.
            if (statusProvider.currentStatus() == StatusGooglePay.READY) {
                // Reassigning wrapper matters because the returned state carries the fallback
                // wrapper, not only its view model.
                wrapper = paySystem.firstOrNull {
                    it.payMethodInfo?.method == PayMethodInfo.PaymentMethod.GOOGLE_PAY
                }
            }
            hydratedSelected = wrapper?.let {
                viewModelMapper.toViewModel(
                    it,
                    false,
                    config
                )
            }
        }

        // The changed flag is read at mapping time, so each emission reflects the flag's current
        // value rather than its value at construction.
        return PaymentSelectionState(
            hydratedSelected,
            wrapper,
            payMethods,
            changedFlag.element
        )
    }
}
