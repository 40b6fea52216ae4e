package unnamed

import ru.garrotor.featuresearch.internal.presentation.screen.SearchScreen

/**
 * The map's coordinator for the panels and screens that it opens (the legend, the selected
 * parkomat, terminal, parking and reservation, the nearest parkings), one for the app so that
 * every panel reaches the same map. What they hand out goes to the map screen as commands on
 * [commands]: the map's events ([mapEvents]) and the closing of the panel ([panelController])
 * included. The legend's back leaves the legend by the router; the nearest panel's search opens
 * the search screen.
 */
class MapPanelsCoordinator private constructor(
    router: Router3,
    commands: CommandBus,
    mapEvents: BroadcastRegistrar
) : MapCoordinator(router, mapEvents, commands, PanelCloser(commands)),
    LegendOutput, SelectedParkomatOutput, SelectedTerminalOutput, SelectReservationOutput,
    ClickOutput, ParkingMap, MapViewModel {

    constructor(router: Router3, commands: CommandBus) : this(router, commands, MapEvents(commands))

    /** The reservation panel's scope: what it hands out (the panel's closing) goes to the map. */
    val reservationScope: ReservationScope = object : ReservationScope {
        override fun dispatch(action: Any) = commands.post(action)
    }

    override fun dispatch(action: Any?) {
        if (action == LegendBackPressed) {
            router.exit()
        } else if (action == ClickedSearch) {
            // The nearest panel's search button opens the search screen.
            router.navigateTo(SearchScreen)
        } else if (action != null) {
            commands.post(action)
        }
    }

    override fun onReservationError(throwable: Throwable) = commands.post(ErrorAction(throwable))

    /** The main screen opens the renewal of the reservation, as for its own renewal action. */
    override fun openRenewalReservation(reservationId: Int) = commands.post(RenewalReservationAction(reservationId))

    override fun onReservationFinished() = closeReservationPanel()

    override fun onReservationCanceled() = closeReservationPanel()

    /** The map is focused on the parking (ParkingLambda 2's [Focus]: its centre, the reservation's marker selected). */
    override fun centerToReservation(reservationId: Int, parking: ru.galnelio.domain.entity.parking.Parking) =
        commands.post(ParkingLambda(reservationId, 2).toMapItem(parking))

    override fun onButtonClick(action: ParkingButtonClickListenerAction) = commands.post(action)

    /** What the map's handlers ask the main screen to open (a zone's payment...) goes to it as commands. */
    override val actions: CommandBus get() = commands

    /** The reservation's panel is closed and the map told so (its marker is deselected). */
    private fun closeReservationPanel() {
        mapEvents.send(ReservationSelected)
        panelController?.close()
    }

    /** The command that asks the map screen to close its sliding panel. */
    object ClosePanel

    /** Closes the map's panel by asking the map screen. */
    private class PanelCloser(private val commands: CommandBus) : PanelController {
        override fun close() = commands.post(ClosePanel)
    }

    /** The map's events: whatever is sent to the map (or back) goes to the map screen as a command. */
    private class MapEvents(commands: CommandBus) : BroadcastRegistrar(3) {
        init {
            val toMap = object : Coordinator {
                override fun handle(action: Any) = commands.post(action)
            }
            registerCoordinators(toMap, toMap)
        }
    }
}
