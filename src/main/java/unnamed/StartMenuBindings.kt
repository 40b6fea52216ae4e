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

/**
 * Where the menu's clicks lead: ONE MenuCoordinator for the app, built as StoreFactoryProvider 0
 * builds it over the app's router, the refill and vehicles part coordinators and the menu's
 * mediators.
 */
val ApplicationComponentImpl.menuOutput: MenuOutput
    get() = scoped("menuOutput") {
        MenuCoordinator(
            getRouter(),
            refillPartCoordinator,
            vehiclesPartCoordinator,
            mainAndMenuMediator,
            menuAndPaymentHistoryMediator,
            menuAndAccountMediator,
            menuAndBankCardsMediator,
            menuAndFeedbackMediator,
            menuAndAbonementMediator,
            menuAndFinesMediator,
            menuAndAboutAppMediator,
            menuAndNewsMediator,
            menuAndVehiclesMediator,
            menuAndLegalEntityMediator,
            menuAndCitySelectionMediator,
            menuAndFixParkingMediator,
            menuAndSupportMediator
        )
    }
