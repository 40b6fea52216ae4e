package unnamed

/**
 * The names under which the map screen's store keeps its running bind sources and effects; a
 * source started again under the same name replaces the one before it.
 */
object BindActionKeys {
    const val search = "map.search"
    const val mapObjectSelect = "map.mapObjectSelect"
    const val locationPermission = "map.locationPermission"
    const val selectedMapObjectProgrammatically = "map.selectedMapObjectProgrammatically"
    const val clickReservation = "map.clickReservation"
    const val getCityLocation = "map.getCityLocation"
    const val moveToLocation = "map.moveToLocation"
    const val mapClicked = "map.mapClicked"
    const val clickMapObject = "map.clickMapObject"
    const val calcMapIntersectHandler = "map.calcMapIntersect"
    const val filterUpdateGeoJsonHandler = "map.filterUpdateGeoJson"
    const val centerCityHandler = "map.centerCity"
    const val parkingsLoaded = "map.parkingsLoaded"
    const val defaultKeys = "map.actualCity"
    const val MAP_ITEMS = "map.mapItems"
}
