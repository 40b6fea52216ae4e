package unnamed

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.location.LocationResponse
import ru.galnelio.domain.entity.location.LocationResponseType
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.entity.parking.Parking

/**
 * A single function class that switches on index, with shared instances kept so each mapping is
 * not allocated again.
 */
class ResultMapper(private val index: Int) : (Any?) -> Any? {
    companion object {
        private val ERROR_ONLY = (1..9) + listOf(14, 17, 21, 23, 24, 26, 29) + (30..40)
        val cachedMapper0 = ResultMapper(0)
        val cachedMapper1 = ResultMapper(1)
        val cachedMapper2 = ResultMapper(2)
        val cachedMapper3 = ResultMapper(3)
        val cachedMapper4 = ResultMapper(4)
        val cachedMapper5 = ResultMapper(5)
        val cachedMapper6 = ResultMapper(6)
        val cachedMapper7 = ResultMapper(7)
        val cachedMapper8 = ResultMapper(8)
        val cachedMapper9 = ResultMapper(9)
        val cachedMapper10 = ResultMapper(10)
        val cachedMapper11 = ResultMapper(11)
        val cachedMapper12 = ResultMapper(12)
        val cachedMapper13 = ResultMapper(13)
        val cachedMapper14 = ResultMapper(14)
        val cachedMapper15 = ResultMapper(15)
        val cachedMapper16 = ResultMapper(16)
        val cachedMapper17 = ResultMapper(17)
        val cachedMapper18 = ResultMapper(18)
        val cachedMapper19 = ResultMapper(19)
        val cachedMapper20 = ResultMapper(20)
        val cachedMapper21 = ResultMapper(21)
        val cachedMapper22 = ResultMapper(22)
        val cachedMapper23 = ResultMapper(23)
        val cachedMapper24 = ResultMapper(24)
        val cachedMapper25 = ResultMapper(25)
        val cachedMapper26 = ResultMapper(26)
        val cachedMapper27 = ResultMapper(27)
        val cachedMapper28 = ResultMapper(28)
        val cachedMapper29 = ResultMapper(29)

        /** Errors of the main screen's sources (such as the news source) are ignored. */
        @JvmField val cachedMapper = cachedMapper1
        @JvmField val instance = cachedMapper28

        // The map screen's sources: an error of the stream is ignored (the cases of the else branch).
        @JvmField val paddingLogoMap = ResultMapper(14)
        @JvmField val congestionVisibility = ResultMapper(17)
        @JvmField val freeSpaces = ResultMapper(21)
        @JvmField val parkingPlacesEnabled = ResultMapper(23)
        @JvmField val handicappedFilter = ResultMapper(24)
        @JvmField val lastKnownUserLocation = ResultMapper(26)
        @JvmField val yandexMapState = ResultMapper(29)
        @JvmField val parkingsLoaded = ResultMapper(41)

        // The evacuation detail screen's sources and effects: an error becomes EvacuationDetailError.
        @JvmField val CASE_15 = ResultMapper(30)
        @JvmField val CASE_16 = ResultMapper(31)
        @JvmField val CASE_19 = ResultMapper(32)
        @JvmField val CASE_20 = ResultMapper(33)

        // The select-abonement screen's sources and effects: an error becomes SelectAbonementError.
        @JvmField val GET_ABONEMENTS = ResultMapper(34)
        @JvmField val SCROLL = ResultMapper(35)
        @JvmField val GET_SELECTED_VEHICLE_DATA = ResultMapper(36)
        @JvmField val BACK_SELECT_ABONEMENT = ResultMapper(37)
        @JvmField val OPEN_PAYMENT_ABONEMENT = ResultMapper(38)
        @JvmField val CREATE_LIST_ADAPTER = ResultMapper(39)
        @JvmField val CREATE_SECTION_VEHICLE = ResultMapper(40)

        /**
         * The light map's action for the parking looked up by id (OptionalValue<Parking>): it is
         * selected on the map at its centre, in its zone. No parking (or an error) changes nothing.
         */
        @JvmStatic
        fun selectedParking(result: Any?): Any? {
            // The lookup of the light map's picked parking (ParkingLookupLambda 1) already answers
            // the selection, in the zone that was picked.
            if (result is SelectMapObject) return result
            val parking = (result as? OptionalValue<*>)?.value as? Parking ?: return IgnoredResult
            return SelectMapObject(
                SelectedMapObject(parking.id, MapItemType.PARKING),
                parking.center?.pointMapCoordinate ?: MapCoordinates(0.0, 0.0),
                parking.zoneNumber ?: "",
            )
        }
    }

    /**
     * Answers the action that [action] builds for any result, an error included, so the source
     * never leaves the store in an error state.
     */
    class ToNoErrorState(private val action: () -> Any?) : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = action()
    }

    override fun invoke(p1: Any?): Any? {
        // An error mapper of an action source gets the stream's actions too: they pass as they are.
        if (p1 !is Throwable && index in ERROR_ONLY) return p1
        return when (index) {
            0 -> ShowMainNotification(p1 as News)
            // errors are swallowed and mapped to a no-op result
            1, 2, 3, 4, 5, 6, 7, 8, 9 -> {
                // Only an error reaches this branch: the stream's items were handed back above.
                p1 as Throwable
                IgnoredResult
            }
            10 -> {
                val optional = p1 as OptionalValue<*>
                // An absent optional maps to an empty list instead of null.
                if (optional.isPresent()) optional.get() as List<*> else emptyList<Any?>()
            }
            11, 12, 13 -> (p1 as OptionalValue<*>).isPresent()
            // Evaluates to true only when the map has at least one entry.
            15 -> (p1 as HashMap<*, *>).isNotEmpty()
            16 -> {
                // The map's contents are ignored; only its type is checked before the fixed state
                // is returned.
                p1 as HashMap<*, *>
                EmptyMapState
            }
            18 -> {
                val response = p1 as LocationResponse
                response.locationResponseType == LocationResponseType.LOCATION_ENABLED
            }
            19 -> (p1 as LocationResponse).mapCoordinates
            20 -> MapLocationAction2(p1 as MapCoordinates)
            22 -> {
                val enabled = p1 as Boolean
                // Wraps the flag in a provider using the fixed arguments 1 and 2.
                ProviderSource(EnabledStateProvider(1, enabled), 2)
            }
            25 -> IntegerState(p1 as Int)
            27 -> (p1 as City).features.map.parkingPlacesEnabled
            28 -> BooleanState(p1 as Boolean)
            30, 31, 32, 33 -> EvacuationDetailError(p1 as Throwable)
            34, 35, 36, 37, 38, 39, 40 -> SelectAbonementError(p1 as Throwable)
            // The light map's parkings are loaded (true): its loaded action; an error changes nothing.
            41 -> if (p1 == true) SupplierSingleton.INSTANCE else IgnoredMapResult
            // errors are swallowed and mapped to a no-op map result
            else -> {
                p1 as Throwable
                IgnoredMapResult
            }
        }
    }
}
