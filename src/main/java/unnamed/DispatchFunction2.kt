/*
 * Maps one value to another according to caseIndex, so a single class and a set of shared
 * instances can serve as the lambdas of reactive chains. invoke casts its argument to the type its
 * case expects. Depending on the case, it then unwraps an OptionalValue, tests it through the
 * Boolean overload, turns a Throwable into a fixed error result, reads or wraps location data,
 * builds an action or produces an Rx source. The helper methods switch on caseIndex again but
 * return the same thing in every branch.
 */
package unnamed

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.location.LocationResponse
import ru.galnelio.domain.entity.location.LocationResponseType
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking

// Shared function object; the mapping performed is chosen by caseIndex.
class DispatchFunction2(@JvmField val caseIndex: Int) : Lambda<Any>(1), Function1<Any, Any> {
    /**
     * Each cast throws ClassCastException when the stream feeds a value of another type; only case
     * 17 checks the type first. Calls written invoke(obj as OptionalValue<*>) resolve at compile
     * time to the Boolean overload below, not back to this method, so they do not recurse.
     */
    override fun invoke(obj: Any): Any {
        return when (caseIndex) {
            0 -> onErrorEmpty(obj as Throwable)
            // Ignores its argument and returns a one-item Single wrapping a ComParking built from
            // -1.
            1 -> Single.just(OptionalValue(ComParking(-1)))
            2 -> invoke(obj as OptionalValue<*>)
            // Throws if the wrapped value is null or not a ComParking. Cases 5, 7, 13, 26 and 28
            // unwrap the same way through their helpers.
            3 -> (obj as OptionalValue<*>).value as ComParking
            4 -> invoke(obj as OptionalValue<*>)
            5 -> unwrapConfig(obj as OptionalValue<*>)
            6 -> invoke(obj as OptionalValue<*>)
            7 -> unwrapParking(obj as OptionalValue<*>)
            8 -> onErrorEmpty(obj as Throwable)
            9 -> onErrorEmpty(obj as Throwable)
            10 -> onErrorEmpty(obj as Throwable)
            11 -> onErrorEmpty(obj as Throwable)
            12 -> invoke(obj as OptionalValue<*>)
            13 -> unwrapConfig(obj as OptionalValue<*>)
            14 -> ConfigLoadedAction2(obj as Config)
            15 -> onErrorFallback(obj as Throwable)
            16 -> onErrorFallback(obj as Throwable)
            // The light panel's input (ScreenSubjectViewModel) maps its items with 17: they stay themselves.
            17 -> if (obj is Throwable) onErrorFallback(obj) else obj
            18 -> isLocationEnabled(obj as LocationResponse)
            // Waits five seconds before the next attempt
            19 -> Observable.timer(5L, TimeUnit.SECONDS)
            // Each item of the incoming Observable becomes instanceNineteen's five-second timer.
            // Because flatMap merges these timers, items arriving close together produce ticks
            // about five seconds after each item, not five seconds apart.
            20 -> (obj as Observable<Any>).flatMap { instanceNineteen.invoke(it) as io.reactivex.ObservableSource<Any> }
            21 -> isLocationEnabled(obj as LocationResponse)
            22 -> (obj as LocationResponse).mapCoordinates
            23 -> MapCoordinatesAction(obj as MapCoordinates)
            24 -> onErrorFallback(obj as Throwable)
            25 -> invoke(obj as OptionalValue<*>)
            26 -> unwrapConfig(obj as OptionalValue<*>)
            27 -> invoke(obj as OptionalValue<*>)
            28 -> unwrapParking(obj as OptionalValue<*>)
            else -> onErrorFallback(obj as Throwable)
        }
    }

    companion object {
        /**
         * Each instance holds only its final caseIndex, so these shared objects carry nothing from
         * one call to the next.
         */
        @JvmField
        val instanceZero = DispatchFunction2(0)

        @JvmField
        val instanceOne = DispatchFunction2(1)

        @JvmField
        val instanceTwo = DispatchFunction2(2)

        @JvmField
        val instanceThree = DispatchFunction2(3)

        @JvmField
        val instanceFour = DispatchFunction2(4)

        @JvmField
        val instanceFive = DispatchFunction2(5)

        @JvmField
        val instanceSix = DispatchFunction2(6)

        @JvmField
        val instanceSeven = DispatchFunction2(7)

        /**
         * Despite the name, case 8 maps a Throwable to ErrorEmptyResult, exactly like 0, 9, 10 and
         * 11.
         */
        @JvmField
        val buttonClicks = DispatchFunction2(8)

        @JvmField
        val adapterItemClick = DispatchFunction2(9)

        @JvmField
        val parkingIdDiff = DispatchFunction2(10)

        // The selected parking's user location source: a location error ends in ErrorEmptyResult.
        @JvmField
        val userLocation = DispatchFunction2(11)

        /**
         * userLocation and instanceEleven are two distinct objects built with index 11, so they
         * behave identically.
         */
        @JvmField
        val instanceEleven = DispatchFunction2(11)

        @JvmField
        val instanceTwelve = DispatchFunction2(12)

        @JvmField
        val instanceThirteen = DispatchFunction2(13)

        @JvmField
        val instanceFourteen = DispatchFunction2(14)

        @JvmField
        val instanceFifteen = DispatchFunction2(15)

        @JvmField
        val instanceSixteen = DispatchFunction2(16)

        @JvmField
        val instanceSeventeen = DispatchFunction2(17)

        @JvmField
        val instanceEighteen = DispatchFunction2(18)

        @JvmField
        val instanceNineteen = DispatchFunction2(19)

        @JvmField
        val instanceTwenty = DispatchFunction2(20)

        @JvmField
        val instanceTwentyOne = DispatchFunction2(21)

        @JvmField
        val instanceTwentyTwo = DispatchFunction2(22)

        @JvmField
        val instanceTwentyThree = DispatchFunction2(23)

        @JvmField
        val instanceTwentyFour = DispatchFunction2(24)

        @JvmField
        val instanceTwentyFive = DispatchFunction2(25)

        @JvmField
        val instanceTwentySix = DispatchFunction2(26)

        @JvmField
        val instanceTwentySeven = DispatchFunction2(27)

        @JvmField
        val instanceTwentyEight = DispatchFunction2(28)

        /**
         * Index 29 matches no case in invoke and falls to its else branch, which casts to
         * Throwable and returns ErrorFallbackResult.
         */
        @JvmField
        val instanceTwentyNine = DispatchFunction2(29)
    }

    /**
     * Ignores the throwable and returns ErrorEmptyResult for every caseIndex; the when only lists
     * the indexes that route here.
     */
    fun onErrorEmpty(th: Throwable): ErrorEmptyResult {
        return when (caseIndex) {
            0 -> ErrorEmptyResult
            8 -> ErrorEmptyResult
            9 -> ErrorEmptyResult
            10 -> ErrorEmptyResult
            else -> ErrorEmptyResult
        }
    }

    fun onErrorFallback(th: Throwable): ErrorFallbackResult {
        return when (caseIndex) {
            15 -> ErrorFallbackResult
            16 -> ErrorFallbackResult
            17 -> ErrorFallbackResult
            24 -> ErrorFallbackResult
            else -> ErrorFallbackResult
        }
    }

    /**
     * True only when locationResponseType is LOCATION_ENABLED, whether the index is 18, 21 or any
     * other.
     */
    fun isLocationEnabled(locationResponse: LocationResponse): Boolean {
        return when (caseIndex) {
            18 -> locationResponse.locationResponseType == LocationResponseType.LOCATION_ENABLED
            else -> locationResponse.locationResponseType == LocationResponseType.LOCATION_ENABLED
        }
    }

    fun unwrapConfig(optionalValue: OptionalValue<*>): Config {
        return when (caseIndex) {
            5 -> optionalValue.value as Config
            13 -> optionalValue.value as Config
            else -> optionalValue.value as Config
        }
    }

    fun unwrapParking(optionalValue: OptionalValue<*>): Parking {
        return when (caseIndex) {
            7 -> optionalValue.value as Parking
            else -> optionalValue.value as Parking
        }
    }

    /**
     * Returns whatever OptionalValueChecks.check gives for the value and the literal "it". Cases
     * 2, 4, 6, 12, 25 and 27 reach here, with 27 going through else.
     */
    fun invoke(optionalValue: OptionalValue<*>): Boolean {
        return when (caseIndex) {
            2 -> OptionalValueChecks.check(optionalValue, "it")
            4 -> OptionalValueChecks.check(optionalValue, "it")
            6 -> OptionalValueChecks.check(optionalValue, "it")
            12 -> OptionalValueChecks.check(optionalValue, "it")
            25 -> OptionalValueChecks.check(optionalValue, "it")
            else -> OptionalValueChecks.check(optionalValue, "it")
        }
    }
}
