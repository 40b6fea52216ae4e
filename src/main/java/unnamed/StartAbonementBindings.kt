package unnamed

/*
 * The application component's abonement coordinator binding; it waits on SelectAbonementActionHandler
 * (pending with the abonement screens), so it stays out of ApplicationComponentImpl.
 */

/**
 * The abonement flow's coordinator, ONE for the app (the grant-pay and benefit outputs are cast to it
 * too): abonement selection's output.
 */
val ApplicationComponentImpl.selectAbonementOutput: NavigationHandler
    get() = scoped("abonementCoordinator") { SelectAbonementActionHandler(getRouter(), abonementCoordinatorMediator) }

/** The same coordinator under its own type: the grant pay screen's output (PayMethodsOutput) and the effects that cast to it. */
val ApplicationComponentImpl.abonementCoordinator: SelectAbonementActionHandler
    get() = scoped("abonementCoordinator") { SelectAbonementActionHandler(getRouter(), abonementCoordinatorMediator) }

/** The abonement payment screen's output (PaymentParkingOutput and ActionOutput): the same coordinator. */
val ApplicationComponentImpl.paymentAbonementOutput: SelectAbonementActionHandler
    get() = abonementCoordinator
