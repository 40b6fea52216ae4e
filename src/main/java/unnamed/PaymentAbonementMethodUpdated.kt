package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * The season-ticket payment's chosen method: as shown ([viewState]) and itself ([payMethod]);
 * [error] and [extra] are not set by its one builder (SwitchedLambda 17).
 */
data class PaymentAbonementMethodUpdated(
    val viewState: PaymentMethodViewState,
    val payMethod: PayMethodWrapper,
    val error: Throwable?,
    val extra: Any?
)
