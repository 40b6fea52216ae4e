package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/** Payment for parking: the payment method to pay with was chosen (or loaded as the selected one). */
data class PayMethodSelectedAction(val payMethod: PayMethodWrapper) : ScreenAction()
