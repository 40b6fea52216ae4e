package unnamed

import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * The search screen's output when it picks a zone: it leaves through the app's [router]
 * (TaggedCallback 20 exits on SearchDone), and a picked parking, parkomat or terminal is shown on
 * the map: the map's coordinator gets it as a click on that object, which opens its panel; a
 * parking comes as [MapAction.ParkingSelected], which the map also selects and focuses.
 */
class ZoneSelectionOutputImpl(@JvmField val router: AppRouter) : SearchOutput {

    fun showOnMap(item: SearchItem) {
        val type = when (item.objectType) {
            SearchObjectType.PARKING_SIMPLE, SearchObjectType.PARKING_GATED -> PanelObjectType.PARKING
            SearchObjectType.PARKOMAT -> PanelObjectType.PARKOMAT
            SearchObjectType.TERMINAL -> PanelObjectType.TERMINAL
            else -> return
        }
        (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).getClickOutput()
            .dispatch(if (type == PanelObjectType.PARKING) MapAction.ParkingSelected(item.id) else ClickedMapObject(type, item.id))
    }
}
