/*
 * Maps single values from the map screens' streams, such as errors, location responses, request
 * results and city settings, into actions, flags, coordinates or bytes. Each instance holds a
 * fixed kind, and invoke casts its one argument to the type that kind expects before branching on
 * it, so an argument of another type fails with a cast exception. The companion holds one shared
 * instance for each kind from 0 to 29.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.location.LocationResponse
import ru.galnelio.domain.entity.location.LocationResponseType
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking

/**
 * Result and error mappers of the map screens; [kind] selects the one an instance runs.
 */
class MapResultMappers(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Only kind 0 gives MapLocationErrorAction; kinds 1 to 5 and 7 to 9 turn any error into
     * MapAction.None and ignore the error itself.
     */
    fun mapError(error: Throwable): MapAction {
        return when (kind) {
            0 -> MapLocationErrorAction
            else -> MapAction.None
        }
    }

    /**
     * Ignores the error and always answers PhoneLocationUnknownEvent.
     */
    fun mapLiteError(error: Throwable): MapLiteAction = PhoneLocationUnknownEvent

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5, 7, 8, 9 -> mapError(p1 as Throwable)
            // Kind 6 only checks that the value is a Boolean, then gives MapAction.None whatever
            // its value.
            6 -> {
                p1 as Boolean
                MapAction.None
            }
            10 -> {
                (p1 as Throwable).printStackTrace()
                Unit
            }
            // An empty string gives an empty array; otherwise each character becomes its UTF-8
            // bytes, so "ab" gives 2 bytes and "é" also gives 2.
            11 -> {
                val text = p1 as String
                if (text.isEmpty()) ByteArray(0) else text.toByteArray(Charsets.UTF_8)
            }
            // A failed result gives an empty list, but a successful one passes its data through,
            // which can still be null.
            12 -> {
                val result = p1 as RequestResult
                if (result.isSuccess()) result.getData() as List<*>? else emptyList<Any?>()
            }
            13 -> (p1 as LocationResponse).locationResponseType == LocationResponseType.LOCATION_ENABLED
            14 -> (p1 as LocationResponse).mapCoordinates
            15 -> LocationKnownEvent(p1 as MapCoordinates)
            // Returns true for every ParkingSelectedAction; any other value, null included, fails
            // the cast first.
            17 -> {
                val selection = p1 as ParkingSelectedAction
                selection is ParkingSelectedAction
            }
            19 -> ResultChecks.isSuccess(p1 as RequestResult, "it")
            // Null data passes through as null; data of another type fails the cast.
            20 -> (p1 as RequestResult).getData() as Parking?
            21 -> (p1 as Parking).center != null
            23 -> (p1 as City).features.map.parkingPlacesEnabled
            24 -> ParkingPlacesToggleAction(p1 as Boolean)
            26 -> {
                p1 as Unit
                MapLiteUpdateAction
            }
            28 -> if ((p1 as City).features.map.isMapKitEnabled) EnableMapAction else DisableMapAction
            else -> {
                // Kinds 16, 18, 22, 25, 27 and 29, and any kind not listed above, land here and
                // return PhoneLocationUnknownEvent.
                mapLiteError(p1 as Throwable)
                PhoneLocationUnknownEvent
            }
        }
    }

    companion object {
        @JvmField val mapLocationError = MapResultMappers(0)
        @JvmField val noneOnMapError = MapResultMappers(1)
        @JvmField val noneOnZonesError = MapResultMappers(2)
        @JvmField val noneOnTilesError = MapResultMappers(3)
        @JvmField val noneOnCityError = MapResultMappers(4)
        @JvmField val noneOnParkingError = MapResultMappers(5)
        @JvmField val noneOnBoolean = MapResultMappers(6)
        @JvmField val noneOnSearchError = MapResultMappers(7)
        @JvmField val noneOnSelectionError = MapResultMappers(8)
        @JvmField val noneOnCameraError = MapResultMappers(9)
        @JvmField val printError = MapResultMappers(10)
        @JvmField val toUtf8Bytes = MapResultMappers(11)
        @JvmField val listOrEmpty = MapResultMappers(12)
        @JvmField val isLocationEnabled = MapResultMappers(13)
        @JvmField val toCoordinates = MapResultMappers(14)
        @JvmField val toLocationKnownEvent = MapResultMappers(15)
        @JvmField val unknownOnLocationError = MapResultMappers(16)
        @JvmField val isParkingSelected = MapResultMappers(17)
        @JvmField val unknownOnSelectionError = MapResultMappers(18)
        @JvmField val isSuccessful = MapResultMappers(19)
        @JvmField val toParking = MapResultMappers(20)
        @JvmField val hasCenter = MapResultMappers(21)
        @JvmField val unknownOnParkingError = MapResultMappers(22)
        @JvmField val parkingPlacesEnabled = MapResultMappers(23)
        @JvmField val toParkingPlacesToggle = MapResultMappers(24)
        @JvmField val unknownOnParkingPlacesError = MapResultMappers(25)
        @JvmField val toUpdateAction = MapResultMappers(26)
        @JvmField val unknownOnUpdateError = MapResultMappers(27)
        @JvmField val toMapKitAction = MapResultMappers(28)
        @JvmField val unknownOnMapKitError = MapResultMappers(29)
    }
}
