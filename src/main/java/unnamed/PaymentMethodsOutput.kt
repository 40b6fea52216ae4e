package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * What the payment method selection screen tells the screen that opened it: the method the user
 * chose (saved first as the selected one).
 */
interface PaymentMethodsOutput {
    fun selectPayMethod(payMethodWrapper: PayMethodWrapper)
}
