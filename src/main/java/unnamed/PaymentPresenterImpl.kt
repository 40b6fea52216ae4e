package unnamed

import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * The reservation renewal screen's presenter: its store's effects hand navigation to it, and it
 * passes the requests on to the other features through the renewal's mediators (the payment, the
 * payment methods list and the success screen); [router] leaves the screen.
 */
class PaymentPresenterImpl(
    val router: Router3,
    val renewalReservationPaymentMediator: RenewalReservationPaymentMediator,
    val renewalReservationPaymentMethodMediator: RenewalReservationPaymentMethodMediator,
    val renewalReservationAndSuccessfulMediator: RenewalReservationSuccessfulMediator,
) : RenewalReservationOutput {

    /** Sends the renewal's payment request to the payment feature; the result comes back through the mediators. */
    override fun startPayment(paymentAccountId: String, params: HashMap<String, Any>, enoughMoneyState: EnoughMoneyState, reservationDto: ReservationDto) {
        renewalReservationPaymentMediator.send(PaymentRequest(paymentAccountId, params, enoughMoneyState, reservationDto))
    }

    /** Opens the list of the payment methods of [payMethodsSet] to choose from. */
    fun openPaymentMethods(payMethodsSet: PayMethodsSet, isGooglePayAvailable: Boolean) {
        renewalReservationPaymentMethodMediator.send(OpenPaymentMethodsAction(payMethodsSet, isGooglePayAvailable))
    }
}
