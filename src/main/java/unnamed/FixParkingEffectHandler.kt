/*
 * Routes fix-parking screen actions to child features. Each recognised action is turned into a
 * message for one child and sent through that child's mediator. The one exception is closing,
 * which exits through the router. handleAction and dispatch share the same path, so an action
 * reaching either entry point is handled the same way.
 */
package unnamed

class FixParkingEffectHandler(
    private val fixParkingAndInnerMediator: FixParkingInnerMediator,
    private val fixParkingAndPaymentMethodsMediator: FixParkingPaymentMethodsMediator,
    private val fixParkingAndPaymentMediator: FixParkingPaymentMediator,
    private val fixParkingAndVehiclesMediator: FixParkingVehiclesMediator,
    private val router: Router3,
    private val fixParkingAndMapLiteMediator: FixParkingMapLiteMediator,
) : ActionHandler2(), ActionDispatcher {

    override fun handleAction(action: Action2) = dispatch(action)

    override fun dispatch(action: Any) {
        // The when has no else branch, so an action that matches none of these types is dropped
        // without any effect.
        when (action) {
            is FixParkingOpenAction -> {
                fixParkingAndInnerMediator.sendToChild(FixParkingChildAction.OPEN)
            }

            is PaymentMethodsOpenAction2 -> {
                val paymentMethodsAction = OpenPaymentMethodsAction(
                    action.payMethodsSet,
                    action.isGooglePayAvailable,
                )
                fixParkingAndPaymentMethodsMediator.sendToChild(paymentMethodsAction)
            }

            is PaymentOpenAction2 -> {
                // The params map must be a HashMap at runtime. Any other Map implementation makes
                // this cast throw ClassCastException before a request is sent.
                val paymentRequest = PaymentRequest(
                    action.paymentAccountId,
                    action.params as HashMap<String, Any>,
                    action.enoughMoneyState,
                    action.reservationDto
                )
                fixParkingAndPaymentMediator.sendToChild(paymentRequest)
            }

            is SelectingVehicleOpenAction -> {
                val vehiclesAction = OpenSelectVehiclesForParking(
                    zoneNumber = action.zoneNumber,
                    vrp = action.vrp
                )
                fixParkingAndVehiclesMediator.sendToChild(vehiclesAction)
            }

            is CloseFixParkingAction -> {
                router.exit()
            }

            is OpenMapLite -> {
                val mapLiteAction = OpenMapLitePartScreen(action.zoneNumber)
                fixParkingAndMapLiteMediator.sendToChild(mapLiteAction)
            }

            is SelectingZonesOpenAction -> {
                // Zone selection goes to the same inner mediator as opening the screen, and
                // carries only the zone number.
                fixParkingAndInnerMediator.sendToChild(
                    FixParkingZoneAction(
                        action.zoneNumber,
                    )
                )
            }
        }
    }
}
