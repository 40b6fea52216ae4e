/*
 * Routes each incoming action to one destination. Most actions become a matching child action sent
 * through vehiclesAndInnerMediator. Parking payment and abonement opens go to their own mediators
 * with the fields they need. A selected vehicle is sent as output before the router exits.
 * EmptyHolder goes to the legal entity mediator. The when has no else branch, so an action that
 * matches no case does nothing.
 */
package unnamed

class VehicleActionHandler(
    private val router: Router3,
    private val vehicleOutputSender: VehicleOutputSender,
    private val abonementAndVehiclesMediator: AbonementAndVehiclesMediator,
    private val vehiclesAndInnerMediator: VehiclesAndInnerMediator,
    private val paymentParkingAndVehiclesMediator: PaymentParkingAndVehiclesMediator,
    private val legalEntityAndVehiclesMediator: LegalEntityAndVehiclesMediator,
) : ActionHandler2() {

    override fun handleAction(
        action: Action2
    ) {
        when (action) {
            // OPEN and CLOSE are matched by equality with the holder's values, and the other
            // branches by type.
            VehicleActionsHolder.OPEN -> {
                vehiclesAndInnerMediator.sendToChild(ShowVehiclesAction)
            }
            is OpenSelectVehiclesForParking -> {
                // The zone number is passed first and the vrp second.
                vehiclesAndInnerMediator.sendToChild(
                    SelectVehiclesForParkingOpenAction(
                        action.zoneNumber,
                        action.vrp
                    )
                )
            }
            VehicleActionsHolder.CLOSE -> vehiclesAndInnerMediator.sendToChild(HideVehiclesAction)
            is VehiclesRefreshAction -> vehiclesAndInnerMediator.sendToChild(VehiclesReloadAction)
            is OpenAddVehicleForPaymentParking -> {
                vehiclesAndInnerMediator.sendToChild(OpenVehicleEditAction(action.addAndEditVehicleParams))
            }
            is PaymentParkingOpenAction -> {
                // The zone number, vrp, name, city name and parking id are copied in this order
                // into the start action.
                paymentParkingAndVehiclesMediator.handle(
                    PaymentParkingStartAction(
                        action.parkingZoneNumber,
                        action.vrp,
                        action.name,
                        action.cityName,
                        action.parkingId
                    )
                )
            }
            is AbonementOpenAction -> abonementAndVehiclesMediator.handle(AbonementOpenCommand(action.vrp))
            is VehicleSelectedSendAction -> {
                // The selected vehicle is sent out before router.exit(), so the receiver gets it
                // before this screen leaves.
                vehicleOutputSender.sendOutput(
                    VehicleSelectedAction(action.vehicle)
                )
                router.exit()
            }
            is EmptyHolder -> {
                // Only EmptyPayload is sent, and no data from the action is passed on.
                legalEntityAndVehiclesMediator.handle(EmptyPayload)
            }
            is VehicleLegalEntityAction -> {
                // Both the vehicle and its vrp go into the legal entity change for the edit
                // screen.
                vehiclesAndInnerMediator.sendToChild(
                    ChangeVehicleLegalEntityForEdit(action.vehicle, action.vrp)
                )
            }
        }
    }
}
