/*
 * Bundles many small Rx and mapping functions into one Function1 whose behaviour is picked by
 * caseIndex: the companion holds one shared instance per index from 0 to 29, and invoke(Any?)
 * casts its argument to the type that index expects, then dispatches to a helper or builds a
 * result. The cases turn errors into LoadFailed, ParkomatLoadFailed or TerminalLoadFailed, produce
 * retry timers, test and unwrap OptionalValue and LocationResponse values, and map reservations to
 * ids. Giving an instance an argument of the wrong type throws ClassCastException.
 */
package unnamed

import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.location.LocationResponse
import ru.galnelio.domain.entity.location.LocationResponseType
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parkomat.Parkomat
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.terminal.Terminal

class MultiCaseLambda(@JvmField val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Used by cases 5 and 16: each item emitted by t is flatMapped through a FunctionAdapter, with
     * index 12 and PARKOMAT_RETRY_DELAY for case 5 and index 19 and TERMINAL_RETRY_DELAY for every
     * other index.
     */
    fun composeRetry(t: Observable<*>): ObservableSource<*> {
        @Suppress("UNCHECKED_CAST")
        val errors = t as Observable<Any>
        return when (caseIndex) {
            5 -> errors.flatMap { FunctionAdapter(12, PARKOMAT_RETRY_DELAY).apply(it) as io.reactivex.ObservableSource<Any> }
            else -> errors.flatMap { FunctionAdapter(19, TERMINAL_RETRY_DELAY).apply(it) as io.reactivex.ObservableSource<Any> }
        }
    }

    /**
     * The error is ignored; the returned timer emits a single value after five seconds whatever
     * failed.
     */
    fun retryAfterDelay(error: Throwable): ObservableSource<*> = Observable.timer(5L, TimeUnit.SECONDS)

    /**
     * These three drop the error and return a fixed failure object, so the result does not depend
     * on which error occurred.
     */
    fun swallowErrorAsLoadFailed(error: Throwable): LoadFailed = LoadFailed

    fun swallowErrorAsParkomatLoadFailed(error: Throwable): ParkomatLoadFailed = ParkomatLoadFailed

    fun swallowErrorAsTerminalLoadFailed(error: Throwable): TerminalLoadFailed = TerminalLoadFailed

    fun isLocationEnabled(response: LocationResponse): Boolean =
        response.locationResponseType == LocationResponseType.LOCATION_ENABLED

    fun unwrapReservations(optional: OptionalValue<*>): List<*>? = optional.value as List<*>?

    fun getMapCoordinatesOf(response: LocationResponse): MapCoordinates? = response.mapCoordinates

    /**
     * Cases 9 and 20 pass the label "it" to Outlines.hasValue and every other index passes
     * "reservationsOptional"; the Boolean comes from that call.
     */
    fun invoke(optional: OptionalValue<*>): Boolean {
        return when (caseIndex) {
            9, 20 -> Outlines.hasValue(optional, "it")
            else -> Outlines.hasValue(optional, "reservationsOptional")
        }
    }

    /**
     * Each branch casts t first, so the cast is where a mistyped argument fails; cases 0 to 2 give
     * the same result and differ only as instances.
     */
    override fun invoke(t: Any?): Any? {
        when (caseIndex) {
            0 -> {
                swallowErrorAsLoadFailed(t as Throwable)
                return LoadFailed
            }
            1 -> {
                swallowErrorAsLoadFailed(t as Throwable)
                return LoadFailed
            }
            2 -> {
                swallowErrorAsLoadFailed(t as Throwable)
                return LoadFailed
            }
            4 -> return retryAfterDelay(t as Throwable)
            5 -> return composeRetry(t as Observable<*>)
            3, 6, 14, 17 -> return isLocationEnabled(t as LocationResponse)
            7, 18 -> return getMapCoordinatesOf(t as LocationResponse)
            8, 12, 13 -> {
                swallowErrorAsParkomatLoadFailed(t as Throwable)
                return ParkomatLoadFailed
            }
            // The static type OptionalValue picks the Boolean overload of invoke rather than this
            // one, so there is no recursion.
            9, 20 -> return invoke(t as OptionalValue<*>)
            10 -> {
                val entity = (t as OptionalValue<*>)
                // A missing value comes back as null; a value of another type throws here.
                return entity.value as Parkomat?
            }
            21 -> {
                val entity = (t as OptionalValue<*>)
                return entity.value as Terminal?
            }
            11 -> return ParkomatDataLoaded(t as Parkomat)
            15 -> return retryAfterDelay(t as Throwable)
            16 -> return composeRetry(t as Observable<*>)
            19, 23, 24 -> {
                swallowErrorAsTerminalLoadFailed(t as Throwable)
                return TerminalLoadFailed
            }
            22 -> return TerminalDataLoaded(t as Terminal)
            25, 28 -> {
                val reservationsOptional = (t as OptionalValue<*>)
                return invoke(reservationsOptional)
            }
            // Returns the wrapped value as a nullable list without checking element types; index
            // 29 and any index not listed above also land here through the else branch.
            26 -> return unwrapReservations(t as OptionalValue<*>)
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val reservations = (t as List<Reservation>)
                // Presized to the list length; the ids keep the order of the reservations, and an
                // empty list gives an empty result.
                val destination = ArrayList<Int>(reservations.size)
                for (reservation in reservations) {
                    destination.add(reservation.id)
                }
                return destination
            }
            else -> return unwrapReservations(t as OptionalValue<*>)
        }
    }

    companion object {
        @JvmField
        val LOAD_FAILED_ON_ERROR = MultiCaseLambda(0)
        @JvmField
        val LOAD_FAILED_ON_ERROR_SECOND = MultiCaseLambda(1)
        @JvmField
        val LOAD_FAILED_ON_ERROR_THIRD = MultiCaseLambda(2)
        @JvmField
        val PARKOMAT_LOCATION_ENABLED = MultiCaseLambda(3)
        @JvmField
        val PARKOMAT_RETRY_DELAY = MultiCaseLambda(4)
        @JvmField
        val PARKOMAT_RETRY_HANDLER = MultiCaseLambda(5)
        @JvmField
        val PARKOMAT_LOCATION_ENABLED_SECOND = MultiCaseLambda(6)
        @JvmField
        val PARKOMAT_MAP_COORDINATES = MultiCaseLambda(7)
        @JvmField
        val PARKOMAT_LOAD_FAILED_ON_ERROR = MultiCaseLambda(8)
        @JvmField
        val PARKOMAT_IS_PRESENT = MultiCaseLambda(9)
        @JvmField
        val PARKOMAT_VALUE = MultiCaseLambda(10)
        @JvmField
        val PARKOMAT_DATA_LOADED = MultiCaseLambda(11)
        @JvmField
        val PARKOMAT_LOAD_FAILED_ON_ERROR_SECOND = MultiCaseLambda(12)
        @JvmField
        val PARKOMAT_LOAD_FAILED_ON_ERROR_THIRD = MultiCaseLambda(13)
        @JvmField
        val TERMINAL_LOCATION_ENABLED = MultiCaseLambda(14)
        @JvmField
        val TERMINAL_RETRY_DELAY = MultiCaseLambda(15)
        @JvmField
        val TERMINAL_RETRY_HANDLER = MultiCaseLambda(16)
        @JvmField
        val TERMINAL_LOCATION_ENABLED_SECOND = MultiCaseLambda(17)
        @JvmField
        val TERMINAL_MAP_COORDINATES = MultiCaseLambda(18)
        @JvmField
        val TERMINAL_LOAD_FAILED_ON_ERROR = MultiCaseLambda(19)
        @JvmField
        val TERMINAL_IS_PRESENT = MultiCaseLambda(20)
        @JvmField
        val TERMINAL_VALUE = MultiCaseLambda(21)
        @JvmField
        val TERMINAL_DATA_LOADED = MultiCaseLambda(22)
        @JvmField
        val TERMINAL_LOAD_FAILED_ON_ERROR_SECOND = MultiCaseLambda(23)
        @JvmField
        val TERMINAL_LOAD_FAILED_ON_ERROR_THIRD = MultiCaseLambda(24)
        @JvmField
        val RESERVATIONS_PRESENT = MultiCaseLambda(25)
        @JvmField
        val RESERVATIONS_VALUE = MultiCaseLambda(26)
        @JvmField
        val RESERVATION_IDS = MultiCaseLambda(27)
        @JvmField
        val RESERVATIONS_PRESENT_SECOND = MultiCaseLambda(28)
        @JvmField
        val RESERVATIONS_VALUE_SECOND = MultiCaseLambda(29)

        /** The error mappers of the selected-terminal panel's sources: a failure becomes TerminalLoadFailed. */
        @JvmField
        val attachSelectedTerminalTransform = TERMINAL_LOAD_FAILED_ON_ERROR
        /**
         * These names refer to the same instances as indices 19, 23 and 24, not copies, so
         * identity checks through either name agree.
         */
        @JvmField
        val distanceTransform = TERMINAL_LOAD_FAILED_ON_ERROR_SECOND
        @JvmField
        val closeSelectedTerminalPanelTransform = TERMINAL_LOAD_FAILED_ON_ERROR_THIRD
    }
}
