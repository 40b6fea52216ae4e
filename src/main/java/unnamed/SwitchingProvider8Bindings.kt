package unnamed

import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.comparking.GetInfoComParkingUseCase
import ru.galnelio.domain.usecase.comparking.GetTransactionStateUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdRemoteUseCase
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.ListenerPushForegroundActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.viewcontroller.MapLiteViewController
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.bindactionsource.GetTransactionStateBindActionSource
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.CreateSectionVehicleSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.PayResultSuccessSideEffect
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.store.sideeffect.ExitScreenSideEffect

/*
 * The module methods that SwitchingProvider8 calls on its module argument: each builds its
 * binding from the three dependencies the provider hands it.
 */

/** The account flow's handler (index 0). */
fun MiscHelpers.accountActionHandlerImpl(
    router: CustomRouter,
    accountAndAppMediator: AccountAndAppMediator,
    accountAndWebViewMediator: AccountAndWebViewMediator
): AccountActionHandler = AccountActionHandler(router, accountAndAppMediator, accountAndWebViewMediator)

/** The handler of the app's external actions (index 1). */
fun MiscHelpers.externalActionHandlerImpl(
    router: Router3,
    currencyProvider: CurrencyResolver,
    appAndMainMediator: AppAndMainMediator
): ExternalActionHandler = ExternalActionHandler(router, currencyProvider, appAndMainMediator)

/** The legal entity flow's presenter (index 4). */
fun MiscHelpers.legalEntityPresenter(
    router: Router3,
    legalEntityAndInnerMediator: LegalEntityAndInnerMediator,
    legalEntityAndVehiclesMediator: LegalEntityAndVehiclesMediator
): LegalEntityPresenter = LegalEntityPresenter(router, legalEntityAndInnerMediator, legalEntityAndVehiclesMediator)

/**
 * The sign-in part's router of its actions (index 5, which no caller builds): the sign-in part's
 * existing coordinator over [router].
 */
fun MiscHelpers.actionRouterImpl(
    router: Router3,
    signInPartAndWebViewMediator: IntentFilterReceiver,
    appAndSignInMediator: DefaultFilter
): AuthCoordinator = AuthCoordinator(router)

/** The main screen's source of the pushes received in the foreground (index 8). */
fun ContentTypeParser.listenerPushForegroundActionSourceImpl(
    getRemotePushUseCase: PushNotificationViewModel,
    pushNotificationDataMapper: PushNotificationDataMapper,
    syncAccountMeUseCase: AccountSyncHost
): ListenerPushForegroundActionSource =
    ListenerPushForegroundActionSource(getRemotePushUseCase, pushNotificationDataMapper, syncAccountMeUseCase)

/** The light map's view controller (index 9); the state payload slot takes a fresh helper. */
internal fun ZoneNumber.mapLiteViewControllerImpl(
    mapLiteStore: MapLiteStore,
    draggableListenersModificator: DraggableListenersModificator,
    actionSource: ActionEventRelay
): MapLiteViewController = MapLiteViewController(mapLiteStore, draggableListenersModificator, actionSource, MultiStateHelper())

/** The parking session's transaction state source (index 12). */
fun MiscHelpers.getTransactionStateBindActionSourceImpl(
    parkingId: Int,
    transactionId: Int,
    getTransactionStateUseCase: GetTransactionStateUseCase
): GetTransactionStateBindActionSource = GetTransactionStateBindActionSource(parkingId, transactionId, getTransactionStateUseCase)

/** The parking payment's vehicle section (index 13). */
fun ListenersHolder.createSectionVehicleSideEffectImpl(
    resourceManager: ResourceManager,
    plateNumberFormatter: PlateNumberFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
): CreateSectionVehicleSideEffect = CreateSectionVehicleSideEffect(resourceManager, plateNumberFormatter, getAuthorizedCityUseCase)

/** The refill's success side effect (index 14); the module holds the refilled amount. */
internal fun RefillModule.payResultSuccessSideEffectImpl(
    refillOutput: PaymentMethodScope,
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver
): PayResultSuccessSideEffect = PayResultSuccessSideEffect(refillOutput, resourceManager, currencyProvider, value)

/** The successful screen's store (index 20): its zone starts collapsed. */
internal fun ScreenModule.successfulStoreImpl(
    toggleReducer: BooleanToggleReducer,
    exitScreenSideEffect: ExitScreenSideEffect,
    errorHandler: ErrorHandler
): SuccessfulStore = ToggleStore(ToggleState(false), toggleReducer, errorHandler, listOf(exitScreenSideEffect))

/** The sign-in city screen's presenter (index 18). */
fun ScreenModule2.cityAuthPresenterImpl(context: android.content.Context, router: Router3, output: CityAuthOutput): CityAuthPresenterImpl =
    CityAuthPresenterImpl(context, router, output)

/** The restore PIN screen's store (index 17): its error state, reduced by ReducerDispatcher 13. */
fun ScreenModule2.restoreEnterPinErrorStore(
    backBindActionSource: BindActionSource,
    sendPinCodeBindActionSource: BindActionSource,
    errorHandler: ErrorHandler
): RestoreEnterPinStore = RestoreEnterPinStore(
    RestoreEnterPinErrorState(),
    ReducerDispatcher(13),
    errorHandler,
    listOf(backBindActionSource, sendPinCodeBindActionSource)
)

/** The vehicles list's output (index 6): its navigation and the chosen vehicle, sent to the parent. */
fun ProviderSwitch2.vehicleActionHandler(
    router: Router3,
    vehiclesCoordinatorSender: VehicleSelectRouter,
    vehicleActionSender: VehicleOutputSender
): VehiclesActionHandler = VehiclesActionHandler(router, vehiclesCoordinatorSender, vehicleActionSender)

/**
 * The bank cards screen's output (index 2): back over [router]; its "add a card" request goes
 * through the bank cards <-> payment mediator to the payment flow's coordinator registered there.
 */
fun MiscHelpers.paymentWebModelImpl(
    router: Router3,
    bankCardsAndPaymentMediator: BankCardsAndPaymentMediator,
    resourceManager: ResourceManager
): PaymentWebModel = PaymentWebModel(router, object : ActionHandler2() {
    override fun handleAction(action: Action2) = bankCardsAndPaymentMediator.sendToChild(action)
})

/**
 * The device's push messaging service (index 7), as the push subscription takes it: Firebase
 * messaging (0) for Google's push provider, no token service (1) for any other.
 */
fun ProviderSwitch2.bind(
    context: android.content.Context,
    serviceType: PushProvider,
    fedparkingDependencies: FedParkingDependencies
): PushMessagingRepository = PushMessagingRepository(if (serviceType == PushProvider.GOOGLE) 0 else 1)

/**
 * The login stub's output (index 16), as LoginStubComponentImpl builds it: the city's contacts
 * over [context], and the sign-in presenter over [router].
 */
fun ScreenModule2.contactsRouterImpl(
    context: android.content.Context,
    router: Router3,
    output: ContactsOutput
): ContactsRouter = ContactsRouter(context, SignInPresenter(SignInCoordinatorSender(), router))

/**
 * The fix-parking flow's inner coordinator (index 3): the app-scoped one that the flow's screens
 * use (FixParkingComponentImpl.flowCoordinator), whose effect handler sends to the flow's mediators.
 */
fun MiscHelpers.fixParkingInnerCoordinatorImpl(
    router: Router3,
    sender: ParkingSender,
    parkingActionSender: ParkingActionSender
): FixParkingInnerCoordinator =
    FixParkingComponentImpl.flowCoordinator(ComponentStore.getApplicationComponent() as ApplicationComponentImpl)

/** The parking details screen's store (index 10). */
fun ClickModule.parkingDetailsFullStoreImpl(
    getParkingByIdRemoteUseCase: GetParkingByIdRemoteUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    getInfoComParkingUseCase: GetInfoComParkingUseCase
): ParkingDetailsFullStore = ParkingDetailsFullStore(getParkingByIdRemoteUseCase, getConfigLocalUseCase, getInfoComParkingUseCase)

/**
 * The phone sign-in screens' presenter (index 19), as SignInComponent builds it: the sign-in
 * presenter over [router], and the app component's auth and city repositories, for the city that
 * the auth repository holds.
 */
fun BidiTextFormatter.phoneAuthPresenterImpl(
    context: android.content.Context,
    router: Router3,
    output: PhoneAuthOutput
): PhoneAuthPresenterImpl {
    val app = ComponentStore.getApplicationComponent() as ApplicationComponentImpl
    val authRepository = app.authRepositoryProvider.get()
    return PhoneAuthPresenterImpl(
        SignInPresenter(SignInCoordinatorSender(), router),
        router,
        context,
        authRepository,
        app.cityRepositoryProvider.get(),
        authRepository.cityId,
        output,
    )
}

/** The web view's action repository (the default branch): the app's one, which the web view screen reads too. */
fun Defaults.webViewActionRepositoryImpl(
    fragmentHostListener: FragmentHostListener,
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver
): WebViewActionRepository =
    (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).webViewActionRepositoryProvider.get()
