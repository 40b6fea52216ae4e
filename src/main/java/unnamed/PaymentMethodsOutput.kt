package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * What the payment method selection screen tells the screen that opened it: the method the user
 * chose (saved first as the selected one), and back (BackButtonClickSideEffect: the screen is left).
 */
interface PaymentMethodsOutput {
    fun selectPayMethod(payMethodWrapper: PayMethodWrapper)

    fun back()
}
