package unnamed

import com.yandex.mapkit.map.InputListener
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType

/**
 * The map screen's presenter, its [MapController]: the map store's handlers hand it what the user
 * tapped (the legend, a parkomat, a reservation). It opens screens by [router] and posts the map's
 * events on [events], which the map screen observes ([CommandBus.commands]); the mediators join the
 * map to the main, feedback, search, ticket and vehicles screens; [mapInputListener] takes the taps
 * on the map itself when a map screen gave one.
 */
class MapPresenter(
    val router: Router3,
    val mainAndMapMediator: FilterHolder,
    val mapAndFeedbackMediator: MapAndFeedbackMediator,
    val mapAndSearchMediator: MapAndSearchMediator,
    val mapAndTicketMediator: MapAndTicketMediator,
    val mapAndVehiclesMediator: MapAndVehiclesMediator,
    val mapInputListener: InputListener?
) : MapController, Coordinator {

    /** The map's events, posted to the map screen. */
    val events = CommandBus()

    /** The events that are pushed to the map screen at once, before any map data is loaded. */
    val eventRelay = EventRelay(events)

    /**
     * The map's side of [mainAndMapMediator]: what the main screen sends to the map (the region of
     * its points, the reminders' reservation or parking) goes to the map screen as an event.
     */
    override fun handle(action: Any) = events.post(action)

    /** Opens the panel of the parkomat [id]: the map screen is asked by [events]. */
    fun openParkomat(id: Int) = events.post(OpenParkomatAction(id))

    /**
     * Opens the panel of a tapped map item: the main screen gets it as a click on that map object,
     * as a pick in the search does (ZoneSelectionOutputImpl).
     */
    fun openMapItem(mapItem: MapItem) {
        val type = when (mapItem.type) {
            MapItemType.PARKOMAT -> PanelObjectType.PARKOMAT
            MapItemType.TERMINAL -> PanelObjectType.TERMINAL
            MapItemType.PARKING, MapItemType.PARKING_WITH_RESERVATION, MapItemType.CLOSED,
            MapItemType.GATED, MapItemType.SIMPLE_GATED -> PanelObjectType.PARKING
            // A cluster or a zone has no panel of its own; a reservation's marker carries no session id
            // (its session's panel opens from the nearest panel's row).
            else -> return
        }
        (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).getClickOutput()
            .dispatch(ClickedMapObject(type, mapItem.entityId))
    }

    /** Pushes events on the bus it was given. */
    class EventRelay(private val events: CommandBus) {
        fun push(event: Any) = events.post(event)
    }
}
