package unnamed

import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.location.LocationResponse
import ru.galnelio.domain.entity.location.LocationResponseType
import ru.galnelio.domain.entity.mapobject.MapCoordinates

// One lambda class shared by several mappings; [id] selects which mapping an instance applies.
class ErrorMappingLambda(val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun toFailure(throwable: Throwable): Failure =
            Failure(throwable)

    /**
     * Id 12 maps a throwable to AccountEmpty instead of an error, so that failure is swallowed
     * silently; the others are the fix-parking screen's failure (ids 14 to 17 are its mappers).
     */
    fun toAccountResult(throwable: Throwable): Any =
            when (id) {
                12 -> AccountEmpty
                else -> FixParkingFailed(throwable)
            }

    /**
     * Id 23 maps a throwable to CityIdle; the other city failure ids carry the throwable in
     * CityError.
     */
    fun toCityResult(throwable: Throwable): CityResult =
            when (id) {
                23 -> CityIdle
                else -> CityError(throwable)
            }

    fun toLocationFailure(throwable: Throwable): ZonesSearchFailed =
            ZonesSearchFailed(throwable)

    /**
     * The cast allows null, so an empty holder yields null rather than throwing.
     */
    fun toConfig(holder: OptionalValue<*>): Config? =
            holder.value as Config?

    fun invoke(holder: OptionalValue<*>): Boolean? =
            holder.isPresent()

    /**
     * Each id must match a case below; a wrong input type for an id throws ClassCastException at
     * the cast.
     */
    override fun invoke(p1: Any?): Any? =
            // As an action source's mapper it also gets the stream's items: those are handed back.
            if (p1 !is Throwable && id in THROWABLE_IDS) p1 else when (id) {
                0, 1 -> toFailure(p1 as Throwable)
                // These ids share one predicate that reports whether the holder carries a value.
                2, 5, 18, 25 -> invoke(p1 as OptionalValue<*>)
                3 -> AccountLoaded((p1 as OptionalValue<*>).value as Account, ArrayList())
                // Ids 4 and 8 to 17 go through toAccountResult, but only 12 produces AccountIdle.
                4, 8, 10, 12, 13, 14, 15, 16, 17 -> toAccountResult(p1 as Throwable)
                6, 19 -> toConfig(p1 as OptionalValue<*>)
                7 -> AccountConfigLoaded(p1 as Config)
                // The list is sorted before it is wrapped, so consumers always receive ordered
                // items.
                9 -> AccountListLoaded(
                        (p1 as List<*>).sortedWith(ComparatorAdapter(SortKeyLambda.listItemKey, 7)),
                )
                // The cast checks the input type only; the result is always AccountIdle whatever
                // the input held.
                11 -> {
                    p1 as AccountResult
                    AccountEmpty
                }
                20 -> CityConfigLoaded(p1 as Config)
                21, 23, 24 -> toCityResult(p1 as Throwable)
                22 -> AccountModeLoaded(AccountFeatureMapper.toMode((p1 as City).features.account))
                // Unlike id 3, this cast allows an empty holder and returns null.
                26 -> (p1 as OptionalValue<*>).value as Account?
                27 -> {
                    val response = p1 as LocationResponse
                    // Coordinates are passed on only when location is enabled; any other response
                    // type emits an update with null coordinates.
                    if (response.locationResponseType == LocationResponseType.LOCATION_ENABLED) {
                        val mapCoordinates: MapCoordinates? = response.mapCoordinates
                        Observable.just(LocationUpdate(mapCoordinates))
                    } else {
                        Observable.just(LocationUpdate(null))
                    }
                }
                else -> toLocationFailure(p1 as Throwable)
            }

    /**
     * Shared singleton instances; the number passed to each one selects its branch in invoke.
     */
    companion object {
        /** The ids whose branch maps a throwable. */
        private val THROWABLE_IDS = listOf(0, 1, 4, 8, 10, 12, 13, 14, 15, 16, 17, 21, 23, 24, 28, 29)

        @JvmField val throwableToFailureFirst = ErrorMappingLambda(0)
        @JvmField val throwableToFailureSecond = ErrorMappingLambda(1)
        @JvmField val hasValueFirst = ErrorMappingLambda(2)
        @JvmField val valueToAccountLoaded = ErrorMappingLambda(3)
        @JvmField val throwableToAccountErrorFirst = ErrorMappingLambda(4)
        @JvmField val hasValueSecond = ErrorMappingLambda(5)
        @JvmField val valueToConfigFirst = ErrorMappingLambda(6)
        @JvmField val configToAccountConfigLoaded = ErrorMappingLambda(7)
        @JvmField val throwableToAccountErrorSecond = ErrorMappingLambda(8)
        @JvmField val listToSortedLoaded = ErrorMappingLambda(9)
        @JvmField val throwableToAccountErrorThird = ErrorMappingLambda(10)
        @JvmField val resultToAccountIdle = ErrorMappingLambda(11)
        @JvmField val throwableToAccountIdle = ErrorMappingLambda(12)
        @JvmField val throwableToAccountErrorFourth = ErrorMappingLambda(13)
        @JvmField val throwableToAccountErrorFifth = ErrorMappingLambda(14)
        @JvmField val throwableToAccountErrorSixth = ErrorMappingLambda(15)
        @JvmField val throwableToAccountErrorSeventh = ErrorMappingLambda(16)
        @JvmField val throwableToAccountErrorEighth = ErrorMappingLambda(17)
        @JvmField val hasValueThird = ErrorMappingLambda(18)
        @JvmField val valueToConfigSecond = ErrorMappingLambda(19)
        @JvmField val configToCityConfigLoaded = ErrorMappingLambda(20)
        @JvmField val throwableToCityErrorFirst = ErrorMappingLambda(21)
        @JvmField val cityToAccountFeature = ErrorMappingLambda(22)
        @JvmField val throwableToCityIdle = ErrorMappingLambda(23)
        @JvmField val throwableToCityErrorSecond = ErrorMappingLambda(24)
        @JvmField val hasValueFourth = ErrorMappingLambda(25)
        @JvmField val valueToAccount = ErrorMappingLambda(26)
        @JvmField val locationToCoordinates = ErrorMappingLambda(27)
        @JvmField val throwableToLocationFailureFirst = ErrorMappingLambda(28)
        @JvmField val throwableToLocationFailureSecond = ErrorMappingLambda(29)

        // The names that the parking-fix store's sources and effects use for their error mappers;
        // variantN is instance N.
        @JvmField val variant14 = throwableToAccountErrorFifth
        @JvmField val variant15 = throwableToAccountErrorSixth
        @JvmField val variant16 = throwableToAccountErrorSeventh
        @JvmField val variant17 = throwableToAccountErrorEighth
        @JvmField val FIFTEEN = throwableToAccountErrorSixth

        // The zone selection screen's sources: a failure of the location for the search, or of
        // the search itself, becomes its LocationFailure.
        @JvmField val LOCATION_FOR_SEARCH = throwableToLocationFailureFirst
        @JvmField val SEARCH_PARKING = throwableToLocationFailureSecond

        // The completed reservation's cost request and reservation update effects: their errors
        // are wrapped as the screen's other error mappers do (ZoneMapperLambda 20 and 22).
        @JvmField val requestCostMapper = ZoneMapperLambda.mapperIndex20
        @JvmField val updateReservationMapper = ZoneMapperLambda.mapperIndex22
    }
}
