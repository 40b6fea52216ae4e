/*
 * Routes payment parking actions, either to screen navigation or to messages sent through
 * mediators. EnoughMoneyAction goes back through the router and then reports paymentAmount to the
 * main flow. A PaymentParkingAction acts only when it is a PaymentRequestSentAction: it opens the
 * parking payment screen with the reservation's zone, parking id and vrp. startPayment wraps its
 * arguments in a PaymentRequest and sends it to the payment mediator.
 */
package unnamed

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.PaymentParkingScreen
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.reservation.ReservationDto

class PaymentParkingPresenter(
    val router: Router3,
    val paymentParkingAndSuccessfulMediator: PaymentParkingSuccessfulMediator,
    val mainAndPaymentParkingMediator: MainAndPaymentParkingMediator,
    val paymentParkingAndVehiclesMediator: PaymentParkingAndVehiclesMediator,
    val paymentParkingAndPaymentMethodsMediator: PaymentParkingPaymentMethodsMediator,
    val paymentParkingAndPaymentMediator: PaymentParkingPaymentMediator,
) : ActionHandler2(), ReservationPresenter {

    /**
     * Sent as it is when the enough-money event fires, so a value that was never set arrives as 0.
     */
    var paymentAmount: Int = 0

    override fun handleAction(action: Action2) {
        when (action) {
            is EnoughMoneyAction -> {
                // Passing null to backTo is the router's own convention for the target. The event
                // is sent only after navigation.
                router.backTo(null)
                mainAndPaymentParkingMediator.send(ShowEnoughMoneyEvent(paymentAmount))
            }
            is PaymentParkingAction -> (action as? PaymentRequestSentAction)?.let { router.navigateTo(
                PaymentParkingScreen(
                    it.reservationDto.zoneNumber,
                    it.reservationDto.parkingId,
                    it.reservationDto.vrp,
                )
            ) }
        }
    }

    override fun startPayment(paymentAccountId: String, params: HashMap<String, Any>, enoughMoneyState: EnoughMoneyState, reservationDto: ReservationDto) {
        paymentParkingAndPaymentMediator.send(
            PaymentRequest(
                paymentAccountId,
                params,
                enoughMoneyState,
                reservationDto
            )
        )
    }

}
