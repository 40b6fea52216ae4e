package unnamed

/**
 * The menu's coordinator (StoreFactoryProvider 0 builds it; the menu's output): a chosen item is
 * sent to the flow that opens it through that flow's mediator with the menu (or to the refill and
 * vehicles part coordinators), and the menu then goes back to the main screen through [router].
 */
class MenuCoordinator(
    val router: Router3,
    val refillPartCoordinator: RefillActionHandler,
    val vehiclesPartCoordinator: VehicleActionHandler,
    val mainAndMenuMediator: PriorityFilterReceiver,
    val menuAndPaymentHistoryMediator: ConnectivityReceiver2,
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

    /** Back to the main screen, the root of the app's screens. */
    override fun returnToMain() {
        router.backTo(null)
    }

    /** After "change city" (SwitchCallable 5): the city selection flow opens, as the other items open theirs. */
    fun refresh() {
        menuAndCitySelectionMediator.send(OpenCitySelectionAction)
    }
}
