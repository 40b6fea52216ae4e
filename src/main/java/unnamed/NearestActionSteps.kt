package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.location.LocationResponse
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/*
 * The steps of the location streams ([LocationStreamSupplier]): the device's fixes (the repository
 * answers [MapCoordinates]) become the store's location action.
 */

/** The nearest panel's (kind 0): each fix as [LocationResult], through the panel's location mappers. */
object NearestActionSteps {
    /** The last known location as the panel's location result. */
    @JvmField val lastLocationMapper: (Any?) -> Any? =
        { ConfigErrorMapper.errorHandler22(LocationResponse.forEnabledLocation(it as MapCoordinates)) }

    /** A polled fix as the enabled-location answer the panel's mappers read. */
    @JvmField val locationPreparer: (Any?) -> LocationResponse =
        { LocationResponse.forEnabledLocation(it as MapCoordinates) }

    /** The answer as a stream of one location result. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val locationSelector: (Any?) -> Observable<Any?> =
        { ConfigErrorMapper.errorHandler25(it) as Observable<Any?> }

    /** Only results that carry coordinates go on. */
    @JvmField val actionFilter: (Any?) -> Boolean = { ConfigErrorMapper.errorHandler26(it) as Boolean }
}

/** The selected parking's (kind 1): each fix, or the last known location, as [UserLocationAction]. */
object PrimaryMapLocationSteps {
    /** The last known location counts only when there is one. */
    @JvmField val lastLocationFilter: (Any?) -> Boolean = { it is MapCoordinates }

    /** Each fix as its own stream, which the switch-map completes with the last known location where needed. */
    @JvmField val locationPreparer: (Any?) -> Observable<Any?> = { Observable.just(it) }

    /** Only coordinates go on. */
    @JvmField val locationFilter: (Any?) -> Boolean = { it is MapCoordinates }

    @JvmField val locationMapper: (Any?) -> MapCoordinates = { it as MapCoordinates }

    /** The user's place on the map, as the panel's action. */
    @JvmField val userMapCoordinatesUpdater: (Any?) -> UserLocationAction = { UserLocationAction(it as MapCoordinates) }
}

/** The other map panel's (any other kind): the same steps as the selected parking's. */
object SecondaryMapLocationSteps {
    @JvmField val lastLocationFilter: (Any?) -> Boolean = PrimaryMapLocationSteps.lastLocationFilter
    @JvmField val locationPreparer: (Any?) -> Observable<Any?> = PrimaryMapLocationSteps.locationPreparer
    @JvmField val locationFilter: (Any?) -> Boolean = PrimaryMapLocationSteps.locationFilter
    @JvmField val locationMapper: (Any?) -> MapCoordinates = PrimaryMapLocationSteps.locationMapper
    @JvmField val userMapCoordinatesUpdater: (Any?) -> UserLocationAction = PrimaryMapLocationSteps.userMapCoordinatesUpdater
}
