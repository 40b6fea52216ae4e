/*
 * Turns payment-flow actions into navigation. The two back actions return through the router, and
 * every other handled action copies its fields into a new screen or parameter object. That object
 * is sent through one of four mediators. Actions of any other type fall through the when and are
 * ignored.
 */
package unnamed

import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.view.PaymentComParkingScreen

class RouterPaymentViewModel(
    val router: Router3,
    val paymentComParkingAndPaymentMediator: PaymentComParkingAndPaymentMediator,
    val paymentComParkingAndSuccessfulMediator: PaymentComParkingSuccessfulMediator,
    val paymentComParkingAndFailedMediator: PaymentComParkingAndFailedMediator,
    val paymentComParkingAndInnerMediator: ParkingDocRouter
) : BaseViewModel<Any?, Any?>() {

    fun handleAction(action: Action) {
        when  {
            // BackAction and BackToMapAction behave the same way, and both call backTo with null.
            action is BackAction -> router.backTo(null)
            action is BackToMapAction -> router.backTo(null)
            action is OpenPaymentComParkingScreen -> {
                paymentComParkingAndInnerMediator.send(
                    PaymentComParkingScreen(
                        action.ticketNumber,
                        action.nameZone,
                        action.parkingId,
                        action.cityName
                    )
                )
            }
            action is OpenSuccessScreen -> {
                // The successful parameters are wrapped with the fixed id
                // "payment_com_parking_screen_id" before being sent.
                val result = ScreenResult("payment_com_parking_screen_id", action.successfulParams)
                paymentComParkingAndSuccessfulMediator.send(result)
            }
            action is OpenPaymentScreen -> {
                // Only the ticket number, parking id, sum and sendEmail flag are passed on; all
                // other fields of the action are dropped.
                val params = ComParkingPaymentAction(
                    action.ticketNumber,
                    action.parkingId,
                    action.sum,
                    action.sendEmail
                )
                paymentComParkingAndPaymentMediator.send(params)
            }
            action is OpenNotSuccessScreen -> {
                // The nested notSuccessfulParams are flattened into positional arguments mixed
                // with the action's own fields, so the argument order here must match the
                // constructor of OpenNotSuccessScreen2.
                paymentComParkingAndFailedMediator.send(
                    OpenNotSuccessScreen2(
                        action.parkingId,
                        action.notSuccessfulParams.header,
                        action.transactionId,
                        action.notSuccessfulParams.footer,
                        action.notSuccessfulParams.footerHeader,
                        action.ticketNumber,
                        action.departureTime
                    )
                )
            }
            action is OpenAwaitSessionInfoScreen -> {
                // This uses the same inner mediator as OpenPaymentComParkingScreen, so both
                // screens are opened through one channel.
                paymentComParkingAndInnerMediator.send(
                    ComParkingSessionOpenAction(
                        action.parkingId,
                        action.transactionId,
                        action.ticketNumber,
                        action.departureTime
                    )
                )
            }
        }
    }
}
