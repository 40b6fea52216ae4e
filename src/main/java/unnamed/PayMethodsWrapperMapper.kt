package unnamed

import kotlin.jvm.internal.Ref

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase

/**
 * The pay method wrappers offered for [payMethods] to the screen's selection: the method saved as
 * chosen for the set (read from [selectedPayMethod]; none saved reads as an empty id), the wrappers
 * and [config] go through [PayMethodSelectionMapper2], which falls back to Google Pay when it is ready.
 */
class PayMethodsWrapperMapper(
    private val selectedPayMethod: GetSelectedPayMethodWrapperUseCase,
    private val payMethods: PayMethodsSet,
    private val statusProvider: GooglePayStatusProvider,
    private val viewModelMapper: PaymentMethodToViewModelMapper,
    private val config: Config,
    private val isGooglePayReady: Ref.BooleanRef
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(wrappers: Any?): Any? {
        val selected = selectedPayMethod.getSelectedPayMethod(payMethods).blockingFirst() as OptionalValue<*>
        val selectedId = selected.value as? String ?: ""
        return PayMethodSelectionMapper2(isGooglePayReady, viewModelMapper, payMethods, statusProvider)
            .invoke(Triple(selectedId, wrappers as List<PayMethodWrapper>, config))
    }
}
