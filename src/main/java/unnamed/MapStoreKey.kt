package unnamed

/**
 * Filters of (state, action) that pick when the map screen's store ([MapState]) runs its effects
 * and bind sources: each reacts to the action it handles (a search, a tap on the map or on a
 * reservation, a map object picked by the app or the user, a changed filter, region or location
 * status, the city's location known), or to the state asking for fresh geo data.
 */
object MapStoreKey {

    private fun action(test: (Any?) -> Boolean): (Any?, Any?) -> Boolean = { _, action -> test(action) }

    @JvmField val search = action { it is SearchAction }
    @JvmField val mapClicked = action { it is MapTapEvent }
    @JvmField val clickReservation = action { it is ReservationAction }
    @JvmField val mapObjectSelect = action { it is ParkingSelected }
    @JvmField val selectedMapObjectProgrammatically = action { it is MapItemsState2 }
    @JvmField val handicappedFilterChangedSource = action { it is HandicappedFilterChanged }
    @JvmField val calcMapIntersectSource = action { it is VisibleRegionChange }
    @JvmField val locationPermission = action { it is LocationStatusChange }
    @JvmField val needMoveToCityLocationSource = action { it is MapLocationKnownAction }
    @JvmField val filterUpdateGeoJsonSource: (Any?, Any?) -> Boolean =
        { state, _ -> state is MapState && state.isNeedUpdateGeojson }
}
