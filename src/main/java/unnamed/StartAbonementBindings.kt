package unnamed

/*
 * The application component's abonement coordinator binding.
 */

/**
 * The abonement flow's coordinator, ONE for the app (the grant-pay and benefit outputs are cast to it
 * too): abonement selection's output.
 */
val ApplicationComponentImpl.selectAbonementOutput: NavigationHandler
    get() = abonementCoordinator

/**
 * The same coordinator under its own type: the grant pay screen's output (PayMethodsOutput) and the
 * effects that cast to it. It is the child of [abonementCoordinatorMediator]; what it sends up goes to
 * the app's payment methods part coordinator (the pay-method row, OpenPaymentMethodsAction), to the
 * success screen (the paid abonement, OpenSuccessfulScreen, as the ScreenResult of "abonnement_screen_id"
 * that the success screen knows) or else to the app's payment coordinator (the abonement's payment,
 * OpenPaymentScreen2).
 */
val ApplicationComponentImpl.abonementCoordinator: SelectAbonementActionHandler
    get() = scoped("abonementCoordinator") {
        val coordinator = SelectAbonementActionHandler(getRouter(), abonementCoordinatorMediator)
        val successfulMediator = scoped("abonementAndSuccessfulMediator") { AbonementSuccessfulMediator() }
        // The success screen's exit tells the abonement flow (ViewEventBinder 16): it leaves the screen,
        // as the success screen does itself for an origin it does not know.
        successfulMediator.registerCoordinators(object : Coordinator {
            override fun handle(action: Any) = getRouter().exit()
        }, successfulCoordinator)
        abonementCoordinatorMediator.registerCoordinators(object : Coordinator {
            var vehicleChoice: io.reactivex.disposables.Disposable? = null
            override fun handle(action: Any) = when (action) {
                is OpenPaymentMethodsAction -> paymentMethodsPartCoordinator.handle(action)
                is OpenSuccessfulScreen -> successfulMediator.send(ScreenResult("abonnement_screen_id", SuccessfulParams(
                    header = action.header, subheader = action.subheader, logoId = action.logoId, vrp = action.vrp,
                    label = action.label, zoneNumber = action.zoneNumber, allZone = action.allZone,
                    isDefaultVehicle = action.isDefaultVehicle, description = action.description,
                    dateInterval = action.dateInterval, vehicleType = action.vehicleType, vehicleColor = action.vehicleColor
                )))
                // The benefits screen's "pay abonement" (BenefitsCoordinator.onClickOneVehicleSelected): the vehicle is
                // chosen first, in the vehicles list for an abonement; the chosen one (the vehicles' output, on the main
                // thread, so after that list has closed) opens the abonement selection for its plate; a choice left
                // unanswered (that list backed out of) gives way to the next.
                is PayAbonementEvent -> {
                    vehicleChoice?.dispose()
                    vehicleChoice = vehicleOutputSender.output.ofType(VehicleSelectedAction::class.java).take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { coordinator.handleAction(OpenAbonementSelectionAction(it.vehicle.vrp)) }
                    vehiclesAndInnerMediator.sendToChild(SelectVehicleForAbonnementAction)
                }
                // The grant payment screen's expand option to pay (StateActionSubscriber 1): the payment flow pays it.
                is ClickPayExpandOption -> paymentCoordinator.handle(PaymentExpandOption(action.grantId, action.expandOptionId, action.grantCost))
                else -> paymentCoordinator.handle(action)
            }
        }, object : Coordinator {
            override fun handle(action: Any) = coordinator.handleAction(action as Action2)
        })
        coordinator
    }

/** The abonement payment screen's output (PaymentParkingOutput and ActionOutput): the same coordinator. */
val ApplicationComponentImpl.paymentAbonementOutput: SelectAbonementActionHandler
    get() = abonementCoordinator
