package unnamed

/**
 * The menu's coordinator (StoreFactoryProvider 0 builds it; the menu's output): a chosen item is
 * sent to the flow that opens it through that flow's mediator with the menu (or to the refill and
 * vehicles part coordinators), and the menu then closes (the main screen's mediator with the menu).
 */
class MenuCoordinator(
    val router: Router3,
    val refillPartCoordinator: RefillActionHandler,
    val vehiclesPartCoordinator: VehicleActionHandler,
    val mainAndMenuMediator: PriorityFilterReceiver,
    val menuAndPaymentHistoryMediator: MenuAndPaymentHistoryMediator,
    val menuAndAccountMediator: MenuAndAccountMediator,
    val menuAndBankCardsMediator: MenuAndBankCardsMediator,
    val menuAndFeedbackMediator: ActionReceiver,
    val menuAndAbonementMediator: MenuAndAbonementMediator,
    val menuAndFinesMediator: NetworkReceiver,
    val menuAndAboutAppMediator: MenuAndAboutAppMediator,
    val menuAndNewsMediator: FixedTypeAdapter,
    val menuAndVehiclesMediator: MenuAndVehiclesMediator,
    val menuAndLegalEntityMediator: MenuAndLegalEntityMediator,
    val menuAndCitySelectionMediator: MenuAndCitySelectionMediator,
    val menuAndFixParkingMediator: ScreenReceiver,
    val menuAndSupportMediator: StatusReceiver
) : MenuOutput, Coordinator {

    /** The menu's side of its mediators: no flow that it opens sends anything back to the menu. */
    override fun handle(action: Any) = Unit

    /**
     * Back to the main screen: the menu (a panel of the main screen) is closed through the main
     * screen's mediator with the menu. The screen that the item has just opened stays.
     */
    override fun returnToMain() {
        mainAndMenuMediator.sendBack(MainCloseAction)
    }

    /** After "change city" (SwitchCallable 5): the city selection flow opens, as the other items open theirs. */
    fun refresh() {
        menuAndCitySelectionMediator.send(OpenCitySelectionAction)
    }
}
