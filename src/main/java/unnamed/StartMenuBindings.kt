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
        )
    }
