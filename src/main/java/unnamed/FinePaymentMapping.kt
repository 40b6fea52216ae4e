package unnamed

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * The fine payment's method as shown (SwitchedLambda 23), mapped as the season ticket's is
 * ([AbonementPaymentMapping]).
 */
object FinePaymentMapping {
    @JvmStatic
    fun toViewState(payMethod: PayMethodWrapper, mapper: PaymentMethodToViewModelMapper, config: Config): PaymentMethodViewState =
        AbonementPaymentMapping.toViewState(payMethod, mapper, config)
}
