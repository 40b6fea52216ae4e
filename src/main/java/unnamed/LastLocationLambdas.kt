package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/*
 * The steps of the last-location streams ([LocationObservableFactory]): the device's last known
 * location (the repository answers [MapCoordinates]) becomes the store's action.
 */

/** The map screen's (variant 0): the location as [LocationEvent]. */
object LastLocationLambdas {
    @JvmField val unwrapResult: (Any?) -> MapCoordinates = { it as MapCoordinates }
    @JvmField val mapLocation: (Any?) -> LocationEvent = { LocationEvent(it as MapCoordinates) }
    @JvmField val mapState: (Any?) -> MapAction = { it as MapAction }
}

/** The light map's (variant 1): the location as [LocationKnownEvent]. */
object CurrentLocationLambdas {
    @JvmField val unwrapResult: (Any?) -> MapCoordinates = { it as MapCoordinates }
    @JvmField val mapLocation: (Any?) -> LocationKnownEvent = { LocationKnownEvent(it as MapCoordinates) }
    @JvmField val mapState: (Any?) -> MapLiteAction = { it as MapLiteAction }
}

/** The zone selection's search (variant 2): the location as [FoundUserMapCoordinates]. */
object LocationFallbackLambdas {
    @JvmField val toLocationResult: (Any?) -> UserLocationResult = { FoundUserMapCoordinates(it as MapCoordinates) }
}
