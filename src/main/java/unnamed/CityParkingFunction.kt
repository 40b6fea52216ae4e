/*
 * Packs thirty small Rx mapping functions into one class: the id fixed at construction selects the
 * branch that invoke runs, and the companion exposes one shared instance for each id from 0 to 29.
 * The branches build store actions from city, config and parking data, unwrap optional values, and
 * turn errors into failure, empty, stopped or unit outcomes. Instances hold no state beyond the
 * id.
 */
package unnamed

import io.reactivex.Single
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.ReservationWrapper

class CityParkingFunction(private val id: Int) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Apart from ids 1 and 14, which test with is, every branch casts its input, so a value of
     * another type makes invoke throw ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> value.let { city ->
            city as City
            SetStatusAction(city.features.account.getFirstVehicleColor())
        }
        // The error mappers of the reservation panel's sources (1, 14): their source's actions pass on.
        1 -> value.let {
            // Anything that is not a Throwable is returned unchanged; a Throwable is swallowed and
            // replaced by EmptyOutcome.
            if (it !is Throwable) it else EmptyOutcome
        }
        // The error is kept inside a FailureOutcome rather than rethrown; ids 6, 20, 21 and 22 do
        // the same.
        2 -> value.let { FailureOutcome(it as Throwable) }
        3 -> value.let { optional ->
            optional as OptionalValue<*>
            // The check is delegated to OutlinedHelpers with the label it; ids 7, 9, 16 and 18
            // call it the same way.
            OutlinedHelpers.checkedHasValue(optional, "it")
        }
        // Casts to a nullable Config, so a null value yields null while a non-null value of
        // another type throws; ids 8, 10, 17 and 19 do the same for their own types.
        4 -> value.let { optional ->
            optional as OptionalValue<*>
            (optional.value) as Config?
        }
        5 -> value.let { config ->
            config as Config
            // Only the config's timezone goes into the UpdateTimezone action.
            val timezone = config.timezone
            UpdateTimezone(timezone)
        }
        6 -> value.let { FailureOutcome(it as Throwable) }
        7 -> value.let { optional ->
            optional as OptionalValue<*>
            OutlinedHelpers.checkedHasValue(optional, "it")
        }
        8 -> value.let { optional ->
            optional as OptionalValue<*>
            (optional.value) as Reservation?
        }
        9 -> value.let { optional ->
            optional as OptionalValue<*>
            OutlinedHelpers.checkedHasValue(optional, "it")
        }
        10 -> value.let { optional ->
            optional as OptionalValue<*>
            (optional.value) as Parking?
        }
        11 -> value.let { parking ->
            parking as Parking
            parking.location
        }
        12 -> value.let { location ->
            location as Location
            // Returns a Single rather than a plain value, so the caller gets a source to subscribe
            // to, with the location already wrapped in OptionalValue.
            Single.just(OptionalValue(location))
        }
        13 -> value.let {
            it as OptionalValue<*>
            // The optional's content is ignored: every OptionalValue, empty or not, maps to
            // EmptyOutcome.
            EmptyOutcome
        }
        14 -> value.let {
            if (it !is Throwable) it else EmptyOutcome
        }
        15 -> value.let {
            it as Throwable
            // A Throwable ends as StoppedOutcome, and the error itself is dropped.
            StoppedOutcome
        }
        16 -> value.let { optional ->
            optional as OptionalValue<*>
            OutlinedHelpers.checkedHasValue(optional, "it")
        }
        17 -> value.let { optional ->
            optional as OptionalValue<*>
            (optional.value) as Reservation?
        }
        18 -> value.let { optional ->
            optional as OptionalValue<*>
            OutlinedHelpers.checkedHasValue(optional, "it")
        }
        19 -> value.let { optional ->
            optional as OptionalValue<*>
            (optional.value) as ReservationWrapper?
        }
        20 -> value.let { FailureOutcome(it as Throwable) }
        21 -> value.let { FailureOutcome(it as Throwable) }
        22 -> value.let { FailureOutcome(it as Throwable) }
        23 -> value.let {
            it as Throwable
            // Ids 23, 24, 25 and 27 drop the Throwable and yield EmptyOutcome; only id 26 prints
            // its stack trace first.
            EmptyOutcome
        }
        24 -> value.let {
            it as Throwable
            EmptyOutcome
        }
        25 -> value.let {
            it as Throwable
            EmptyOutcome
        }
        26 -> value.let {
            it as Throwable
            it.printStackTrace()
            EmptyOutcome
        }
        27 -> value.let {
            it as Throwable
            EmptyOutcome
        }
        28 -> value.let { found ->
            found as Boolean
            FoundOutFixParkingChanged(found)
        }
        else -> value.let {
            // Reached by id 29 and by any id outside 0 to 28: the Throwable is dropped and
            // UnitOutcome returned.
            it as Throwable
            UnitOutcome
        }
    }

    /**
     * Each field holds one instance for one id; since instances keep no state, the same object can
     * serve many streams.
     */
    companion object {

        @JvmField
        val cityAccountCount = CityParkingFunction(0)

        @JvmField
        val DEFAULT_COLOR_ERROR = CityParkingFunction(1)

        @JvmField
        val errorAsFailure = CityParkingFunction(2)

        @JvmField
        val reservationFilter = CityParkingFunction(3)

        @JvmField
        val configFromWrapper = CityParkingFunction(4)

        @JvmField
        val timezoneHolder = CityParkingFunction(5)

        @JvmField
        val GET_RESERVATION_ERROR = CityParkingFunction(6)

        @JvmField
        val reservationFromWrapper = CityParkingFunction(7)

        @JvmField
        val reservationUnwrap = CityParkingFunction(8)

        @JvmField
        val reservationFilterB = CityParkingFunction(9)

        @JvmField
        val parkingUnwrap = CityParkingFunction(10)

        @JvmField
        val parkingCenter = CityParkingFunction(11)

        @JvmField
        val locationToRx = CityParkingFunction(12)

        @JvmField
        val emptyOutcomeConsumer = CityParkingFunction(13)

        @JvmField
        val UPDATE_TIMEZONE_ERROR = CityParkingFunction(14)

        @JvmField
        val RESERVATION_TIMER_ERROR = CityParkingFunction(15)

        @JvmField
        val reservationFilterC = CityParkingFunction(16)

        @JvmField
        val reservationUnwrapB = CityParkingFunction(17)

        @JvmField
        val reservationFilterD = CityParkingFunction(18)

        @JvmField
        val reservationWrapperUnwrap = CityParkingFunction(19)

        @JvmField
        val RESERVATION_CANCEL_ERROR = CityParkingFunction(20)

        @JvmField
        val CENTER_TO_RESERVATION_ERROR = CityParkingFunction(21)

        @JvmField
        val errorToFailure = CityParkingFunction(22)

        @JvmField
        val errorToEmpty = CityParkingFunction(23)

        @JvmField
        val RESERVATION_CANCELED_ERROR = CityParkingFunction(24)

        @JvmField
        val setReservationIdErrorToEmpty = CityParkingFunction(25)

        @JvmField
        val printErrorEmpty = CityParkingFunction(26)

        @JvmField
        val openRenewalErrorToEmpty = CityParkingFunction(27)

        @JvmField
        val foundOutMapper = CityParkingFunction(28)

        @JvmField
        val unitOutcomeDefault = CityParkingFunction(29)
    }
}
