package unnamed

import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative.QrScannerAlternativeScreen
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.actionhandler.AnalyticsComParkingSuccessfulScanTicketActionHandler
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.actionsource.GetCurrentCityActionSource
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.ClickLostTicketBindActionSource
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.ClickScannerBindActionSource
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.bindactionsource.GetCostBindActionSource
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.sideeffect.BuildParamsForCostSideEffect
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.sideeffect.BuildParamsForLostTicketSideEffect
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.view.EnterTicketFragment
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.viewcontroller.EnterTicketViewController
import ru.galnelio.domain.entity.zone.ZoneType
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerScanSuccessfulUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentConfirmEnterTicketUseCase
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase
import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase

/**
 * The enter-ticket screen's component (ComponentInstaller 19), built on the application component
 * ([appComponent]). It gives the screen its view controller over the ticket store (as
 * SwitchingProvider2 4 assembles it), the error resolution, the device manager and the resources.
 */
class EnterTicketComponentImpl(
    val module: EditVehicleFactoryArgs,
    val dependencies: EnterTicketDependencies
) : TicketComponent {

    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** The scanned tickets that reach the store (the scanner's input). */
    val inputActionSource: SubjectStore = appComponent.subjectStoreProvider.get()

    /**
     * The flow's coordinator, where the store sends the user (back, to the lost-ticket help, to the
     * scanner) and the ticket (to its payment): the parent of the app's two ticket mediators, whose
     * children are the payments' coordinators.
     */
    val output: TicketCoordinator = TicketCoordinator(
        appComponent.getRouter(), appComponent.ticketAndPaymentGatedParkingMediator,
        appComponent.ticketAndPaymentComParkingMediator, inputActionSource, QrScannerAlternativeScreen()
    ).also {
        it.gatedParkingMediator.registerCoordinators(it, appComponent.paymentGatedParkingCoordinator)
        it.comParkingMediator.registerCoordinators(it, appComponent.comParkingCoordinator)
    }

    /**
     * The screen's store, starting from the zone's type ([zoneType]), so that the first state sets the
     * field's length: a commercial (closed) parking's ticket has 20 digits, a gated one's 8 to 11.
     */
    fun store(zoneType: ZoneType = ZoneType.UNKNOWN): TicketStore {
        val resourceManager = appComponent.getResourceManager()
        val analyticsRepository = appComponent.analyticsTrackerProvider.get()
        val store = TicketStore(
            EnterTicketState(
                "", false, false, false, null, null,
                if (zoneType == ZoneType.CLOSED) listOf(20) else listOf(8, 9, 10, 11), "", "", false, false,
                AttrIds.secondaryBackground, AttrIds.tertiaryText, false, zoneType, -1, null
            ),
            TicketReducer(resourceManager),
            appComponent.getErrorHandler(),
            listOf(BuildParamsForCostSideEffect(), BuildParamsForLostTicketSideEffect()),
            listOf(inputActionSource, GetCurrentCityActionSource(appComponent.getAuthorizedCityUseCase())),
            listOf(
                ClickLostTicketBindActionSource(output),
                ClickScannerBindActionSource(output),
                GetCostBindActionSource(
                    GetGatedParkingCostUseCase(appComponent.gatedParkingRepositoryProvider.get()),
                    GetCostComParkingUseCase(appComponent.comParkingRepositoryProvider.get()),
                    output,
                    resourceManager,
                    AnalyticsComPaymentConfirmEnterTicketUseCase(analyticsRepository)
                ),
                BackBindActionSource(output)
            ),
            listOf(
                AnalyticsComParkingSuccessfulScanTicketActionHandler(
                    AnalyticsComParkingQrScannerScanSuccessfulUseCase(analyticsRepository)
                )
            )
        )
        output.store = store
        return store
    }

    override fun inject(fragment: EnterTicketFragment) {
        val zoneType = ZoneType.fromString(fragment.arguments?.getString("zone_type_key") ?: "")
        fragment.viewController = EnterTicketViewController(store(zoneType), ZoneChangeCalculator())
        fragment.errorResolutionByCase =
            ErrorHandler2(LogErrorResolver(), appComponent.showErrorMessageResolverProvider.get())
        fragment.deviceManager = DeviceManager(appComponent.getContext())
        fragment.resourceManager = appComponent.getResourceManager()
    }
}
