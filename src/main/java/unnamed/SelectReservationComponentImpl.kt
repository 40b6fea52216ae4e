/*
 * Assembles the selected reservation panel: each inject builds a new store and gives the panel
 * view a view controller on it, plus the resource and time managers. The store gets its first
 * state and a reducer that formats plates. It also gets side effects for the panel's taps, the
 * reservation's end, cancelling and renewal, and action sources for the timezone, the main
 * screen's input and the default colour. Bind sources cover the timer, cancelling, loading and
 * centring on the reservation, and handlers report finish, renewal and errors. All of these read
 * from the application component the dependencies are cast to and report through the reservation
 * output.
 */
package unnamed

import ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase.CancelWithUpdateReservationUseCase
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionhandler.ErrorActionHandler
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionhandler.OpenRenewalReservationActionHandler
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionhandler.ReservationFinishedActionHandler
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionsource.GetDefaultColorActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionsource.UpdateTimezoneActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.CenterToReservationBindActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.GetReservationBindActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.ReservationCancelBindActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.ReservationCanceledBindActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.ReservationTimerBindActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.reducer.SelectReservationReducer
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.MapToCancelReservationSideEffect
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.MapToOpenRenewalReservationSideEffect
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.MapToSetReservationIdSideEffect
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.ReservationEndFormattedSideEffect
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.ReservationPanelTapedSideEffect
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.view.SelectReservationView
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.viewcontroller.SelectReservationViewController
import ru.galnelio.domain.usecase.reservation.CancelReservationUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationByLastRequestedReservationUseCase
import ru.garrotor.fedfeaturemap.internal.store.sideeffect.CloseSelectReservationPanelSideEffect

/**
 * The selected reservation panel's component (ComponentInstaller case 3): the store follows the
 * reservation (its timer, its end, its cancelling and renewal) and tells the map through the
 * reservation output; the panel view gets the view controller on that store, the resources and
 * the time manager.
 */
internal class SelectReservationComponentImpl(
    @JvmField val module: DefaultValue,
    @JvmField val dependencies: SelectReservationDependencies
) : SelectReservationComponent {

    /**
     * The cast fails with a ClassCastException when the component is built on other dependencies,
     * before inputSource is read.
     */
    private val appComponent = dependencies as AppComponentImpl

    /** Where the main screen sends the panel's input (the reservation to show, MainFlowInputLambda 2). */
    @JvmField
    val inputSource = appComponent.selectReservationInputProvider.get()

    /**
     * This runs once per inject, so each panel view gets a store of its own. Only inputSource,
     * taken once when the component is built, is the same object in the action sources of every
     * store this component makes.
     */
    private fun newStore(): SelectReservationStore {
        // The output, time manager and resource manager are read once here, and the same instances
        // go to every source, effect and handler below that takes them.
        val output = appComponent.getSelectReservationOutput()
        val timeManager = appComponent.getTimeManager()
        val resourceManager = appComponent.getResourceManager()
        // One formatter serves both the reducer and the cancel bind source, so both format plates
        // through the same authorized city use case.
        val vrpFormatter = PlateNumberFormatter(appComponent.getAuthorizedCityUseCase())
        // The same repository instance goes to the outer cancel use case and to the
        // CancelReservationUseCase it wraps.
        val reservationRepository = appComponent.reservationRepositoryProvider.get()
        // Combines the plain cancel use case with the repository and the last-requested
        // reservation lookup; only the cancel bind source receives it.
        val cancelWithUpdateReservationUseCase = CancelWithUpdateReservationUseCase(
            reservationRepository,
            CancelReservationUseCase(
                reservationRepository,
                appComponent.accountRepositoryProvider.get(),
                appComponent.widgetRepositoryProvider.get()
            ),
            GetReservationByLastRequestedReservationUseCase()
        )
        // The panel starts in loading with nothing known: empty texts, no vehicle, reservation id
        // 0, end 0, timeLeft -1, colour 0, and every tap and change flag false.
        return SelectReservationStore(
            currentState = SelectReservationState(
                isLoading = true,
                formattedVrp = "",
                zoneNumber = "",
                vehicle = null,
                isDefaultVehicle = false,
                timeLeft = -1L,
                isTimeChanged = false,
                reservationId = 0,
                timezone = "",
                formattedReservationEnd = "",
                reservationEnd = 0L,
                isReservationIdChanged = false,
                isTapPanel = false,
                isClickCancel = false,
                isClickOpenRenewal = false,
                isUpdateReservationEnd = false,
                defaultVehicleColor = 0
            ),
            reducer = SelectReservationReducer(vrpFormatter),
            sideEffects = listOf(
                CloseSelectReservationPanelSideEffect(appComponent.getReservationScope()),
                ReservationPanelTapedSideEffect(),
                ReservationEndFormattedSideEffect(timeManager),
                MapToCancelReservationSideEffect(),
                MapToSetReservationIdSideEffect(),
                MapToOpenRenewalReservationSideEffect()
            ),
            actionSources = listOf(
                UpdateTimezoneActionSource(appComponent.getConfigLocal()),
                inputSource,
                GetDefaultColorActionSource(appComponent.getActualCity())
            ),
            errorHandler = appComponent.getErrorHandler(),
            bindActionSources = listOf(
                ReservationTimerBindActionSource(timeManager, MainSchedulers.mainThread()),
                ReservationCancelBindActionSource(
                    appComponent.getVehicleWithDefaultFlagByVrpLocal(),
                    appComponent.getReservationLocalById(),
                    cancelWithUpdateReservationUseCase,
                    resourceManager,
                    vrpFormatter,
                    appComponent.getAuthorizedCityUseCase()
                ),
                ReservationCanceledBindActionSource(output),
                GetReservationBindActionSource(
                    appComponent.getReservationLocalById(),
                    appComponent.getVehicleWithDefaultFlagByVrpLocal(),
                    timeManager,
                    output,
                    appComponent.getAuthorizedCityUseCase()
                ),
                CenterToReservationBindActionSource(
                    appComponent.getReservationLocalById(),
                    appComponent.getParkingById(),
                    output
                )
            ),
            actionHandlers = listOf(
                ReservationFinishedActionHandler(output),
                OpenRenewalReservationActionHandler(output),
                ErrorActionHandler(output)
            )
        )
    }

    /**
     * Each call replaces the view's controller with one over a newly built store. The time manager
     * given to the view is read again here rather than taken from the store's locals.
     */
    override fun inject(view: SelectReservationView) {
        view.viewController = SelectReservationViewController(newStore())
        view.resourceManager = appComponent.getResourceManager()
        view.timeManager = appComponent.getTimeManager()
    }
}
