package unnamed

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * The season-ticket payment's method as shown (SwitchedLambda 17): the method's row view model
 * (plain icons, as SwitchedLambda 16 maps the grant's) as a [PaymentMethodViewState].
 */
object AbonementPaymentMapping {
    @JvmStatic
    fun toViewState(payMethod: PayMethodWrapper, mapper: PaymentMethodToViewModelMapper, config: Config): PaymentMethodViewState {
        val display = mapper.toViewModel(payMethod, false, config)
        return PaymentMethodViewState(display.methodName, display.methodCommission, display.logoId, null)
    }
}
