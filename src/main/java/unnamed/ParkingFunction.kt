/*
 * Maps stream values into store actions, and the index fixed at construction chooses which mapping
 * invoke applies. Countdown ticks become TimerTickAction, and errors become error, throwable or
 * ignored actions. Optional results become loaded, set or cost actions, and message subtypes
 * become one-item Observables. Each branch casts param to the type it expects, so a value of the
 * wrong type throws ClassCastException.
 */
package unnamed

import java.util.concurrent.TimeUnit

import ru.galnelio.domain.entity.GatedParkingCost
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.zone.Zone

// One shared instance per index; the index selects which mapping invoke performs.
class ParkingFunction(private val index: Int) : Function1<Any, Any> {

    companion object {
        /**
         * The payment flow's output for the gated parking payment (PayOutputListSupplier 3): its
         * store declares no action for it, so it passes as it is (cannot be told).
         */
        @JvmField val PAY_OUTPUT_MAPPER: (Any?) -> Any? = { it }
        @JvmField val FUNCTION_0 = ParkingFunction(0)
        @JvmField val FUNCTION_1 = ParkingFunction(1)
        @JvmField val FUNCTION_2 = ParkingFunction(2)
        @JvmField val FUNCTION_3 = ParkingFunction(3)
        @JvmField val FUNCTION_4 = ParkingFunction(4)
        @JvmField val FUNCTION_5 = ParkingFunction(5)
        @JvmField val FUNCTION_6 = ParkingFunction(6)
        @JvmField val FUNCTION_7 = ParkingFunction(7)
        @JvmField val FUNCTION_8 = ParkingFunction(8)
        @JvmField val FUNCTION_9 = ParkingFunction(9)
        @JvmField val FUNCTION_10 = ParkingFunction(10)
        @JvmField val FUNCTION_11 = ParkingFunction(11)
        @JvmField val FUNCTION_12 = ParkingFunction(12)
        @JvmField val FUNCTION_13 = ParkingFunction(13)
        @JvmField val FUNCTION_14 = ParkingFunction(14)
        @JvmField val FUNCTION_15 = ParkingFunction(15)
        @JvmField val FUNCTION_16 = ParkingFunction(16)
        @JvmField val FUNCTION_17 = ParkingFunction(17)
        @JvmField val FUNCTION_18 = ParkingFunction(18)
        @JvmField val FUNCTION_19 = ParkingFunction(19)
        @JvmField val FUNCTION_20 = ParkingFunction(20)
        @JvmField val FUNCTION_21 = ParkingFunction(21)
        @JvmField val FUNCTION_22 = ParkingFunction(22)
        @JvmField val FUNCTION_23 = ParkingFunction(23)
        @JvmField val FUNCTION_24 = ParkingFunction(24)
        @JvmField val FUNCTION_25 = ParkingFunction(25)
        @JvmField val FUNCTION_26 = ParkingFunction(26)
        @JvmField val FUNCTION_27 = ParkingFunction(27)
        @JvmField val FUNCTION_28 = ParkingFunction(28)
        @JvmField val FUNCTION_29 = ParkingFunction(29)
    }

    /**
     * Only index 1 turns an error into a failure result (the commercial parking store's
     * [ThrowableAction]); indices 2 through 8 swallow it as ignored ([NoAction]).
     */
    fun mapErrorToResult(error: Throwable): PaymentComParkingAction = when (index) {
        1 -> ThrowableAction(error)
        else -> NoAction
    }

    /**
     * A present value is cast to Account for 9, Config for 11, Zone for 15 and GatedParkingCost
     * otherwise. When the optional is empty, 9 and 15 give DefaultInstanceHolder.INSTANCE and 11
     * gives IgnoreActionHolder, while the cost branch still emits CostSetAction with null.
     */
    fun mapOptionalToState(amountGatedParkingAmountResult: OptionalValue<*>): Any = when (index) {
        9 -> if (amountGatedParkingAmountResult.isPresent) {
            AccountLoaded(amountGatedParkingAmountResult.value as Account, ArrayList())
        } else DefaultInstanceHolder.INSTANCE
        11 -> if (amountGatedParkingAmountResult.isPresent) {
            ConfigLoadedAction(amountGatedParkingAmountResult.value as Config)
        } else IgnoreActionHolder
        15 -> if (amountGatedParkingAmountResult.isPresent) {
            ZoneSetAction(amountGatedParkingAmountResult.value as Zone)
        } else DefaultInstanceHolder.INSTANCE
        else -> if (amountGatedParkingAmountResult.isPresent) {
            CostSetAction(amountGatedParkingAmountResult.value as GatedParkingCost)
        } else CostSetAction(null)
    }

    /**
     * Covers every index that invoke doesn't handle itself: 10, 12, 14, 16, 18 and 25 give
     * ErrorReceivedAction, 20 gives ErrorReceived, 22 is ignored, and 26 to 29 fall to the default
     * instance.
     */
    fun mapErrorToState(error: Throwable): Any =
        when (index) {
            10, 12, 14, 16, 18, 25 -> ErrorReceivedAction(error)
            20 -> ErrorReceived(error)
            22 -> IgnoreActionHolder
            else -> DefaultInstanceHolder.INSTANCE
        }

    override fun invoke(param: Any): Any = when (index) {
        // Counts down from 60 seconds: a tick value of 15 gives 60 − 15 = 45 seconds, returned as
        // 45000 milliseconds.
        0 -> TimerTickAction(TimeUnit.SECONDS.toMillis(60 - (param as Long)))
        1, 2, 3, 4, 5, 6, 7, 8 -> mapErrorToResult(param as Throwable)
        // Index 19 is not listed in mapOptionalToState, so it takes the cost branch.
        9, 11, 15, 19 -> mapOptionalToState(param as OptionalValue<*>)
        13 -> PaymentAccountChange(param as String)
        17 -> {
            // This index returns an Observable rather than an action, with one item per message;
            // subtypes not listed emit IgnoreActionHolder.
            when (val action = param as MessageThrowable) {
                is ValueMessage -> Observable.just(ValueReceived(action.value))
                is FailureMessage -> Observable.just(ErrorReceivedAction(action.error))
                is EventMessage -> Observable.just(EventReceived(action.event))
                is EmptyMessage -> Observable.just(DefaultAdapter.instance)
                else -> Observable.just(IgnoreActionHolder)
            }
        }
        21 -> ParkingSessionsLoaded(param as List<ParkingSession>)
        // Returns a Boolean rather than an action: true for counts up to and including 60, so 60
        // gives true and 61 gives false.
        23 -> 60 >= (param as Long)
        // Same countdown as index 0.
        24 -> TimerTickAction(TimeUnit.SECONDS.toMillis(60 - (param as Long)))
        else -> mapErrorToState(param as Throwable)
    }
}
