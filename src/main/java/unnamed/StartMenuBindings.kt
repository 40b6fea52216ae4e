package unnamed

/** The vehicles part of the menu's coordinator (SwitchingProvider3): ONE for the app. */
val ApplicationComponentImpl.vehiclesPartCoordinator: VehicleActionHandler
    get() = scoped("vehiclesPartCoordinator") {
        VehicleActionHandler(
            getRouter(),
            vehicleOutputSender,
            abonementAndVehiclesMediator,
            vehiclesAndInnerMediator,
            scoped("paymentParkingAndVehiclesMediator") { PaymentParkingAndVehiclesMediator() },
            legalEntityAndVehiclesMediator
        ).also { part ->
            // The part opens the vehicles screen through its inner mediator, for the menu and the parking payment alike,
            // before that screen exists; the screen's store joins its own handler again, as here (VehiclesComponentImpl).
            vehiclesAndInnerMediator.registerCoordinators(object : Coordinator {
                override fun handle(action: Any) = part.handleAction(action as Action2)
            }, VehiclesActionHandler(getRouter(), vehiclesAndInnerMediator, vehicleOutputSender))
        }
    }
