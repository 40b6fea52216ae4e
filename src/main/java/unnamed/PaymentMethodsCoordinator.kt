package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * The payment method selection screen's coordinator (SwitchingProvider7 2, handed on by
 * PaymentMethodsCoordinatorProvider): the chosen method goes to the screens that listen for it
 * ([selectedPaymentMethodSubject]), and back leaves the screen through [router]; [router] and the two
 * mediators are the ones the screen was opened with.
 */
class PaymentMethodsCoordinator(
    val router: Router3,
    val paymentMethodsMediator: PaymentMethodOutputSender,
    val paymentMethodsAndPaymentMediator: PaymentMethodsAndPaymentMediator,
    val selectedPaymentMethodSubject: ContextHolder,
) : PaymentMethodsOutput {

    override fun selectPayMethod(payMethodWrapper: PayMethodWrapper) {
        selectedPaymentMethodSubject.selectPayMethod(payMethodWrapper)
        // The chosen method goes back to the screen that opened the selection.
        router.exit()
    }

    override fun back() = router.exit()
}
