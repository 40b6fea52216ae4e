/*
 * Builds one-argument mappers whose behaviour is fixed by kind. invoke switches on kind, casts the
 * argument and turns it into a screen action, a vehicle, a cost, a Boolean or an error action.
 * toLongState and mapError also read kind, so the same helper gives different results on different
 * instances. The companion holds one shared instance per kind, and its mapper fields are aliases
 * to those same objects. An argument of the wrong type makes the cast throw ClassCastException.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.AccountContext
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.PastReservationCost

class SwitchLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kinds 1, 19 and 27 go through here, carrying the vehicle and its default flag into the
     * action.
     */
    fun toVehicleState(flag: VehicleWithDefaultFlag): VehicleLoadedAction =
        VehicleLoadedAction(flag.vehicle, flag.isDefault)

    // Kind 9 wraps the value, every other kind maps it to the empty action
    fun toLongState(value: Long): ScreenAction =
        if (kind == 9) ValueLoadedAction(value) else EmptyValueAction

    // Kind 13 drops the error, every other kind turns it into an error action
    fun mapError(error: Throwable): ScreenAction =
        if (kind == 13) ErrorSkippedAction else ActionHelpers.errorAction(error, "it", error)

    /**
     * The cast is unchecked at compile time. A held value that is null or not a Vehicle throws.
     * Kinds 3 and 26 use this.
     */
    fun extractVehicle(holder: OptionalValue<*>): Vehicle = holder.value as Vehicle

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Returns a Boolean: true only when the wrapper is a VehicleSelectedAction.
        0 -> (p1 as VehicleActionWrapper is VehicleSelectedAction)
        1-> toVehicleState(p1 as VehicleWithDefaultFlag)
        2-> mapError(p1 as Throwable)
        3-> extractVehicle(p1 as OptionalValue<*>)
        4-> mapError(p1 as Throwable)
        // Yields true for any SelectedPaymentMethod. Any other value makes the cast throw first.
        5-> (p1 as SelectedPaymentMethod) is SelectedPaymentMethod
        6-> (p1 as SelectedPaymentMethod).payMethodWrapper
        7-> PayMethodSelectedAction(p1 as PayMethodWrapper)
        // The selected vehicle's source (SELECTED_VEHICLE_MAPPER): its loaded vehicle goes on, an error becomes the error action.
        8-> if (p1 is Throwable) mapError(p1) else p1
        // Example: kind 9 turns 5L into ValueLoadedAction(5), while kind 11 turns 5L into
        // EmptyValueAction.
        9-> toLongState(p1 as Long)
        10-> mapError(p1 as Throwable)
        11-> toLongState(p1 as Long)
        12-> mapError(p1 as Throwable)
        13-> mapError(p1 as Throwable)
        // With kind 13 mapError returns ErrorSkippedAction, so RESERVATION_ERROR swallows errors.
        // Kind 12 and the other error kinds build errorAction(error, "it", error).
        14-> mapError(p1 as Throwable)
        15-> (p1 as OptionalValue<*>).value as Cost
        // The cost action carries no past-reservation info here, unlike kind 23.
        16-> CostLoadedAction(p1 as Cost, null)
        17-> mapError(p1 as Throwable)
        18-> (p1 as AccountContext).firstNonparkedVehicle
        19-> toVehicleState(p1 as VehicleWithDefaultFlag)
        // The parking payment's pay output: a payment's error, or IdleState (a payment by phone waits for the SMS).
        20-> if (p1 === IdleState) p1 else mapError(p1 as Throwable)
        21-> LegalEntityDriversAction(p1 as List<*>)
        22-> mapError(p1 as Throwable)
        // Example: a PastReservationCost with cost null gives CostAbsentAction(info); with a cost
        // it gives CostLoadedAction(cost, info).
        23-> {
            val reservationCost = p1 as PastReservationCost
            val cost = reservationCost.cost
            if (cost != null) {
                CostLoadedAction(cost, reservationCost.pastReservationInfo)
            } else {
                CostAbsentAction(reservationCost.pastReservationInfo)
            }
        }
        24-> mapError(p1 as Throwable)
        // Unlike kinds 15 and 26, which read value directly, this calls get() on the holder.
        25-> (p1 as OptionalValue<*>).get()
        26-> extractVehicle(p1 as OptionalValue<*>)
        27-> toVehicleState(p1 as VehicleWithDefaultFlag)
        // The else branch catches 29 (FALLBACK_ERROR) and any other kind. Like kind 28, it maps
        // the argument as an error.
        28-> mapError(p1 as Throwable)
        else -> mapError(p1 as Throwable)
    }

    /**
     * Each kind from 0 through 29 has exactly one named instance, created once. Read a kind's
     * branch in invoke to see what it does.
     */
    companion object {

        @JvmField val ID_ERROR = SwitchLambda(8)

        @JvmField val VEHICLE_STATE = SwitchLambda(1)


        @JvmField val VEHICLE = SwitchLambda(3)

        @JvmField val VEHICLE_ID = SwitchLambda(6)

        @JvmField val ID_VALUE = SwitchLambda(7)

        @JvmField val COST = SwitchLambda(15)

        @JvmField val COST_CHANGE = SwitchLambda(16)

        @JvmField val DEFAULT_ERROR = SwitchLambda(2)

        @JvmField val SUBMIT_VEHICLE = SwitchLambda(0)

        @JvmField val DEFAULT_VIA_COORDS = SwitchLambda(9)

        @JvmField val IGNORE_VALUE = SwitchLambda(5)

        @JvmField val DEFAULT_SPHERE_COORDS_ID = SwitchLambda(11)

        @JvmField val INITIAL_VEHICLE_VALUE = SwitchLambda(18)

        @JvmField val RELOAD_ERROR = SwitchLambda(4)

        @JvmField val SUCCESS_ERROR = SwitchLambda(10)

        @JvmField val SHIFTING_ERROR = SwitchLambda(12)

        @JvmField val RESERVATION_ERROR = SwitchLambda(13)

        @JvmField val END_VALUE_STATE = SwitchLambda(14)

        @JvmField val MODULE_ERROR = SwitchLambda(17)

        @JvmField val DEFAULT_VEHICLE_STATE = SwitchLambda(19)

        @JvmField val PAY_VALUE = SwitchLambda(20)

        @JvmField val NOTIFY_OWNER = SwitchLambda(21)

        @JvmField val FETCH_ACTIVITY_THEME = SwitchLambda(22)

        @JvmField val RESERVATION_COST = SwitchLambda(23)

        @JvmField val VEHICLE_ACTIVITY_ID = SwitchLambda(24)

        @JvmField val HOLDER_VALUE = SwitchLambda(25)

        @JvmField val EXTRACTED_VEHICLE = SwitchLambda(26)

        @JvmField val FLAGGED_VEHICLE_STATE = SwitchLambda(27)

        @JvmField val LOAD_ERROR = SwitchLambda(28)

        @JvmField val FALLBACK_ERROR = SwitchLambda(29)

        // Payment for parking: the error mappers of its bind sources (an error becomes the
        // store's error action) and the item mappers of its sources.
        @JvmField val AWAIT_COST_TIMEOUT_MAPPER = DEFAULT_ERROR
        /**
         * Each alias is the very same object as the field it names, so an identity check matches
         * both.
         */
        @JvmField val CHANGE_VEHICLE_CLICK_MAPPER = RELOAD_ERROR
        @JvmField val EXIT_SCREEN_MAPPER = SUCCESS_ERROR
        @JvmField val GET_COST_MAPPER = SHIFTING_ERROR
        @JvmField val GET_DEFAULT_VEHICLE_MAPPER = END_VALUE_STATE
        @JvmField val GET_LEGAL_ENTITY_DRIVERS_MAPPER = MODULE_ERROR
        /**
         * This is kind 22, an error mapper. It is not RESERVATION_COST (kind 23), which builds
         * cost actions.
         */
        @JvmField val GET_PAST_RESERVATION_COST_MAPPER = FETCH_ACTIVITY_THEME
        @JvmField val GET_PREDEFINED_VEHICLE_MAPPER = VEHICLE_ACTIVITY_ID
        @JvmField val INITIALIZE_BEGIN_END_TIMELINE_DATE_MAPPER = LOAD_ERROR
        /**
         * Kind 7 wraps a PayMethodWrapper in PayMethodSelectedAction.
         */
        @JvmField val PAYMENT_METHOD_MAPPER = ID_VALUE
        @JvmField val PAY_MAPPER = PAY_VALUE
        @JvmField val SELECTED_VEHICLE_MAPPER = ID_ERROR
        /**
         * Kind 9, so each Long becomes ValueLoadedAction.
         */
        @JvmField val TIMER_CHANGE_START_TIME_LINE_MAPPER = DEFAULT_VIA_COORDS

        /** A timer's tick becomes the empty action. */
        @JvmField val instance = DEFAULT_SPHERE_COORDS_ID

        /** A use case's result holder gives its vehicle. */
        @JvmField val vehicleMapper = VEHICLE

    }
}
