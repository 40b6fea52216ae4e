package ru.garrotor.fedfeaturemap.main.internal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import io.reactivex.disposables.Disposable
import ru.galnelio.corepresentation.unidirectional.BaseViewController
import javax.inject.Inject
import ru.garrotor.fedfeaturemap.main.internal.viewcontroller.MainViewController
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.view.NearestReservationPanelView
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.SelectedParkingView
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.view.SelectedParkomatView
import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.view.SelectedTerminalView
import ru.garrotor.fedfeaturemenu.internal.presentation.view.NavigationRelativeMenu
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.view.SelectReservationView
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.view.SuccessfulScreen
import unnamed.ActionHandlerBanner
import unnamed.ApplicationComponentImpl
import unnamed.BannerItem
import unnamed.BaseFragment
import unnamed.BottomSheetContent
import unnamed.CheckerListener
import unnamed.ClickedMapObject
import unnamed.CloseCommand
import unnamed.FileWatcherRunnable
import unnamed.ComponentStore
import unnamed.Focus
import unnamed.MapAction
import unnamed.MapCoordinator
import unnamed.MapPanelsCoordinator
import unnamed.PanelObjectType
import unnamed.ParamsAction
import unnamed.SuccessfulParams
import unnamed.RenewalReservationAction
import unnamed.SimpleEvent7
import unnamed.SimpleEvent8
import unnamed.mainPresenter
import unnamed.navigator
import unnamed.UiSchedulers
import unnamed.getClickOutput
import unnamed.MainActionHandler
import unnamed.MainComponent
import unnamed.MainComponentProvider
import unnamed.MainEvent
import unnamed.MainFlowInputLambda
import unnamed.MainFlowBinding
import unnamed.MainState
import unnamed.PanelLayoutChangeListener
import unnamed.MainViewModel
import unnamed.SelectReservationInput
import unnamed.SelectedParkingInput
import unnamed.SelectedTerminalLambda
import unnamed.StatefulComponent
import unnamed.ZoneParamsAction
import unnamed.componentKeyOf

/**
 * The main screen of a city, as MainScreen opens it: the map (MapFragment, in the binding's map
 * container), the draggable panel that hosts the parking and reservation panels, and the message
 * line. MainViewController binds the main store to it and it renders each MainState.
 * The draggable panel holds the nearest-parkings panel (search, menu, vehicles) by default, as the
 * lite map (MapLiteFragment) holds its default sheet; the nearest panel's menu click
 * ([CloseCommand], on the map coordinator's commands) puts the menu in its place, a parking picked
 * ([ClickedMapObject]) the selected parking panel, which gets the parking through its input once
 * the panel opens (MainFlowInputLambda 0), and a parkomat or terminal picked its own panel, given
 * its id once it opens (SelectedTerminalLambda); back or the map's
 * [MapPanelsCoordinator.ClosePanel] puts the nearest panel back. What the map asks of the main
 * screen for a zone ([ZoneParamsAction]: the selected parking's pay button) goes to the main
 * screen's handler of it (MainActionHandler 4, with the map's coordinator as its view model).
 */
class MainFlowFragment :
    BaseFragment<MainFlowBinding>(),
    CheckerListener,
    StatefulComponent<MainComponent> {

    @Inject
    internal lateinit var viewController: MainViewController

    @Inject
    lateinit var selectedParkingInput: SelectedParkingInput

    @Inject
    lateinit var selectReservationInput: SelectReservationInput

    private var nearestPanel: BottomSheetContent? = null

    private var panelCommands: Disposable? = null

    private var navigatorEvents: Disposable? = null

    private var pendingCommand: Any? = null

    /** The parking whose panel is shown: shown again when the view comes back (from a screen opened over the map). */
    private var shownParkingId: Int? = null

    /** The main state last shown: what the main screen's handlers (MainActionHandler) are given. */
    private var lastState: MainState? = null

    /**
     * Whether the controls over the panel follow it (PanelLayoutChangeListener): while the main
     * state shows the draggable panel (not [MainState.forceHiddenDragPanel]); not before the first state.
     */
    internal val controlsEnabled: Boolean
        get() = lastState?.forceHiddenDragPanel == false

    override fun getComponentKey(): String
        = componentKeyOf(this)

    /**
     * The main feature's component lives in MainComponentProvider.holder; the holder's initializer
     * builds it there anew each time the registry asks (as for the map's), so a main screen whose
     * component the registry released (its store disposed) gets a working one.
     */
    override fun createComponent(): MainComponent {
        val provider = MainComponentProvider.holder
        provider.initializer?.invoke(provider)
        return provider.component as MainComponent
    }

    override fun inject(component: MainComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
        // Kept while the fragment lives: a screen opened over it (the search) may hand the map a
        // parking while this view is gone; it is shown once the view is back.
        val coordinator = mapCoordinator()
        panelCommands = coordinator.commands.commands
            .observeOn(UiSchedulers.mainThread())
            .subscribe { command -> onPanelCommand(command) }
        // The main presenter's navigation (the reminder dialog's buttons): a parking's period selection is its panel,
        // a reservation's duration selection its renewal.
        navigatorEvents = (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).navigator().events
            .observeOn(UiSchedulers.mainThread())
            .subscribe { event ->
                when (event) {
                    is SimpleEvent7 -> onPanelCommand(ClickedMapObject(PanelObjectType.PARKING, event.id))
                    is SimpleEvent8 -> onPanelCommand(RenewalReservationAction(event.id))
                }
            }
    }

    private fun mapCoordinator() =
        (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).getClickOutput() as MapCoordinator

    override fun onDestroy() {
        panelCommands?.dispose()
        panelCommands = null
        navigatorEvents?.dispose()
        super.onDestroy()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainFlowBinding =
        MainFlowBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is added once; when the view is re-created the fragment manager restores it.
        val containerId = requireNotNull(binding).mapContainer.id
        // The banners' buttons reach the main store through its view controller.
        binding!!.bannerContainer.setListener(viewController)
        // A panel laid out anew (its bounds changed) goes back to the level it was opened at.
        binding!!.draggablePanel.addOnLayoutChangeListener(PanelLayoutChangeListener(binding!!, this))
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction()
                .replace(containerId, MapFragment())
                .commit()
        }
        // The link the app was started with (a payment page's return), once the main screen is there.
        view.post(FileWatcherRunnable(this, 22))
        // The extras of the notification the app was opened from (none: the launch's own flow): the main store opens its screen.
        view.post { viewController.dispatch(ActionHandlerBanner(activity?.intent?.extras)) }
        val parkingId = shownParkingId
        // A parking panel shown before goes straight into the new, empty sheet; else the nearest
        // parkings (a sheet that shows a panel swaps it only once it has hidden).
        if (pendingCommand == null && parkingId != null) pendingCommand = ClickedMapObject(PanelObjectType.PARKING, parkingId)
        else resetPanel()
        pendingCommand?.let { command ->
            pendingCommand = null
            onPanelCommand(command)
        }
    }

    /** What the map's panels hand out that the main screen's panel shows (once it has a view). */
    private fun onPanelCommand(command: Any) {
        val panel = binding?.draggablePanel
        if (panel == null) {
            pendingCommand = command
            return
        }
        // Once the sheet is laid out: an occupied sheet swaps its content only after it has hidden,
        // which a sheet that is not laid out yet never reports.
        panel.doOnLayout { showCommand(command) }
    }

    private fun showCommand(command: Any) {
        when (command) {
            CloseCommand -> openMenu()
            is ClickedMapObject -> when (command.panelObjectType) {
                PanelObjectType.PARKING -> openParking(command.id)
                PanelObjectType.PARKOMAT -> openParkomat(command.id)
                PanelObjectType.TERMINAL -> openTerminal(command.id)
                PanelObjectType.RESERVATION -> openReservation(command.id)
            }
            // A parking picked in the search (ZoneSelectionOutputImpl): the map selects and focuses it, and its panel opens.
            is MapAction.ParkingSelected -> {
                (childFragmentManager.findFragmentById(binding!!.mapContainer.id) as? MapFragment)?.viewController?.dispatch(command)
                openParking(command.id)
            }
            MapPanelsCoordinator.ClosePanel -> resetPanel()
            // The reservation panel's tap (SelectReservationOutput.centerToReservation): the map moves to its parking.
            is Focus -> (childFragmentManager.findFragmentById(binding!!.mapContainer.id) as? MapFragment)?.viewController?.dispatch(command)
            // What the map asks of the main screen for a zone (the selected parking's pay button).
            is ZoneParamsAction -> lastState?.let { MainActionHandler(mapCoordinator() as MainViewModel, 4).invoke(it, command) }
            // The reservation panel's renewal (SelectReservationOutput.openRenewalReservation): the main presenter opens it.
            is RenewalReservationAction -> (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).mainPresenter.dispatch(command)
            // A cancelled reservation's outcome (the reservation panel's ParamsAction): the success screen, with the refund.
            is ParamsAction -> (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).mainPresenter.router.navigateTo(
                command.params.let {
                    SuccessfulScreen(SuccessfulParams(header = it.header, subheader = it.subheader, logoId = it.logoId, vrp = it.vrp, label = it.label,
                        zoneNumber = it.zoneNumber, isDefaultVehicle = it.isDefaultVehicle, vehicleType = it.vehicleType, vehicleColor = it.vehicleColor))
                }
            )
        }
    }

    override fun onDestroyView() {
        nearestPanel = null
        super.onDestroyView()
    }

    /** The default panel (the nearest parkings), attached unless it is already shown. */
    private fun resetPanel() {
        val panel = binding?.draggablePanel ?: return
        shownParkingId = null
        val nearest = nearestPanel ?: NearestReservationPanelView(requireContext()).also { nearestPanel = it }
        if (!panel.containsEmbeddable(nearest)) {
            panel.attachPanelEmbeddable(nearest, {}, true)
        }
    }

    /** The menu, in the draggable panel in place of the nearest parkings. */
    private fun openMenu() {
        shownParkingId = null
        binding?.draggablePanel?.attachPanelEmbeddable(NavigationRelativeMenu(requireContext(), null), {}, true)
    }

    /** The selected parking panel for the parking [parkingId], in the draggable panel. */
    private fun openParking(parkingId: Int) {
        shownParkingId = parkingId
        binding?.draggablePanel?.attachPanelEmbeddable(
            SelectedParkingView(requireContext()),
            MainFlowInputLambda(this, parkingId, 0),
            true
        )
    }

    /** The selected parkomat panel for the parkomat [parkomatId]: given its id once the panel opens. */
    private fun openParkomat(parkomatId: Int) {
        shownParkingId = null
        val view = SelectedParkomatView(requireContext())
        binding?.draggablePanel?.attachPanelEmbeddable(view, { view.setParkomatId(parkomatId) }, true)
    }

    /** The selected terminal panel for the terminal [terminalId] (SelectedTerminalLambda gives it the id). */
    private fun openTerminal(terminalId: Int) {
        shownParkingId = null
        val view = SelectedTerminalView(requireContext())
        binding?.draggablePanel?.attachPanelEmbeddable(view, SelectedTerminalLambda(view, terminalId, 0), true)
    }

    /** The selected reservation panel for the reservation [reservationId] (MainFlowInputLambda 2 gives it the id). */
    private fun openReservation(reservationId: Int) {
        shownParkingId = null
        binding?.draggablePanel?.attachPanelEmbeddable(SelectReservationView(requireContext()), MainFlowInputLambda(this, reservationId, 2), true)
    }

    /** Back from another panel (the menu) returns to the nearest parkings; from those it leaves. */
    override fun onBackPressed(): Boolean {
        val panel = binding?.draggablePanel ?: return false
        val nearest = nearestPanel
        if (nearest != null && panel.containsEmbeddable(nearest)) return false
        resetPanel()
        return true
    }

    override fun render(state: Any, previousState: Any?) {
        val mainState = state as MainState
        lastState = mainState
        val binding = binding ?: return
        binding.draggablePanel.visibility =
            if (mainState.forceHiddenDragPanel) View.GONE else View.VISIBLE
        // The message view drops empty text and a text equal to the one it is showing.
        binding.messageView.showMessage(mainState.textMessage)
        // The banners' flags changed (or the view is new): the store builds the banners anew (CreateBannersSideEffect),
        // and the container shows the one of the highest priority.
        // The event is the store's own, no MainAction, so it goes past the controller's action type.
        @Suppress("UNCHECKED_CAST")
        if ((previousState as? MainState)?.bannerState != mainState.bannerState)
            (viewController as BaseViewController<*, Any, *>).dispatch(MainEvent.UpdateBannersEvent)
        binding.bannerContainer.updateItems(mainState.banners.filterIsInstance<BannerItem>())
    }
}
