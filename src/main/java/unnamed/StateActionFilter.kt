/*
 * Provides shared two-argument lambdas, each picked by its variant number and exposed as a
 * companion constant, that mostly answer yes or no for a screen state and an action. invoke casts
 * both arguments to the types its variant expects and routes to one of the check methods, so a
 * mismatched state or action throws ClassCastException. A few variants do other work: 1 and 8
 * return observables, while 4 and 11 return comparison results usable as comparators. The
 * companion also holds two plain lambdas for the evacuation detail screen.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.reservation.Reservation

class StateActionFilter(@JvmField val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The action is never consulted; variant 0 reads the cost-request flag, and every other
     * variant, 2 as invoked, needs the map-update flag and a non-null reservation.
     */
    fun checkReservationState(state: CompletedReservationState, action: BaseAction4): Boolean {
        return when (variant) {
            0 -> state.isNeedRequestCost
            else -> state.isNeedMapToUpdateReservation && state.reservation != null
        }
    }

    /**
     * Variant 3 accepts anything; 6 needs a config and pending content with neither header nor
     * footer pending; 7 checks the footer flag; the rest, 9 from invoke, check the header flag.
     */
    fun checkParkingState(state: FixParkingState, action: Any?): Boolean {
        return when (variant) {
            3 -> true
            5 -> action is SetConfigAction
            6 -> state.config != null && state.isNeedCreateContent && !state.isNeedCreateHeader && !state.isNeedCreateFooter
            7 -> state.isNeedCreateFooter
            else -> state.isNeedCreateHeader
        }
    }

    /**
     * Only the action's type matters; invoke reaches this with 14 or 15, and 15 falls to
     * AlternateAction.
     */
    fun checkListAction(state: Any?, action: LoadState): Boolean {
        return when (variant) {
            14 -> action is ActionPlaceholder
            else -> action is AlternateAction
        }
    }

    /**
     * Variants 16 to 28 each accept one action type, 16 accepts two; invoke sends any unlisted
     * variant, such as 29, here to match PaymentContext.
     */
    fun checkPaymentAction(state: PaymentState, action: Any?): Boolean {
        return when (variant) {
            16 -> action is DataRefreshAction || action is ReservationAction4
            17 -> action is ReloadUserAccountWithState
            18 -> action is PayAbonementWithExternalAction
            19 -> action is PayAbonementWithInternalAction
            20 -> action is PayAbonementWithSmslAction
            21 -> action is PaymentRequestAction
            22 -> action is PayComParkingWithExternalAction
            23 -> action is PayExpandOptionWithExternalAction
            24 -> action is PaymentConfirmAction
            25 -> action is PayExpandOptionWithSmsAction
            26 -> action is PayFineWithExternalAction
            27 -> action is GatedParkingAction
            28 -> action is PaymentResultAction
            else -> action is PaymentContext
        }
    }

    /**
     * Variant 12 accepts back navigation or a parking selection; 13 falls to
     * SelectionChangedAction.
     */
    fun checkReply(state: SelectionState, action: Reply): Boolean {
        return when (variant) {
            12 -> action is BackNavigationAction || action is ParkingSelected
            else -> action is SelectionChangedAction
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> checkReservationState(p1 as CompletedReservationState, p2 as BaseAction4)
            1 -> {
                val state = p1 as CompletedReservationState
                p2 as BaseAction4
                // Builds the emitter from the state and moves delivery to the main thread; the
                // action is only cast.
                val observable = EmitterSingle(OrderStateEmitter(state, 4), 0)
                observable.observeOn(UiSchedulers.mainThread())
            }
            2 -> checkReservationState(p1 as CompletedReservationState, p2 as BaseAction4)
            3 -> checkParkingState(p1 as FixParkingState, p2 as Any?)
            4 -> {
                val first = p1 as Reservation
                val second = p2 as Reservation
                // The arguments are swapped so later ends sort first: ends 10 and 20 give a
                // positive result, putting the one ending at 20 ahead, and compareValues places a
                // null end last.
                compareValues(second.end, first.end)
            }
            5 -> checkParkingState(p1 as FixParkingState, p2 as Any?)
            6 -> checkParkingState(p1 as FixParkingState, p2 as Any?)
            7 -> checkParkingState(p1 as FixParkingState, p2 as Any?)
            8 -> {
                p1 as FixParkingState
                p2 as Any?
                EmitterObservable(ItemsEmitterSource(27), 0)
            }
            9 -> checkParkingState(p1 as FixParkingState, p2 as Any?)
            10 -> {
                p1 as ParkingFixedState
                val action = p2 as Batch
                // True only for a DefaultAction batch; the state is only cast.
                action is DefaultAction
            }
            11 -> {
                val curVal = p1 as SpannedText?
                val other = p2 as SpannedText?
                val currentValueStr = curVal?.text?.toString()
                // A null current text yields -1 even if the other is null too; a null other is
                // compared as an empty string, so "b" against null gives a positive result.
                if (currentValueStr != null) {
                    currentValueStr.compareTo(other?.text?.toString() ?: "")
                } else {
                    -1
                }
            }
            12 -> checkReply(p1 as SelectionState, p2 as Reply)
            13 -> checkReply(p1 as SelectionState, p2 as Reply)
            14 -> checkListAction(p1, p2 as LoadState)
            15 -> checkListAction(p1, p2 as LoadState)
            16 -> checkPaymentAction(p1 as PaymentState, p2)
            17 -> checkPaymentAction(p1 as PaymentState, p2)
            18 -> checkPaymentAction(p1 as PaymentState, p2)
            19 -> checkPaymentAction(p1 as PaymentState, p2)
            20 -> checkPaymentAction(p1 as PaymentState, p2)
            21 -> checkPaymentAction(p1 as PaymentState, p2)
            22 -> checkPaymentAction(p1 as PaymentState, p2)
            23 -> checkPaymentAction(p1 as PaymentState, p2)
            24 -> checkPaymentAction(p1 as PaymentState, p2)
            25 -> checkPaymentAction(p1 as PaymentState, p2)
            26 -> checkPaymentAction(p1 as PaymentState, p2)
            27 -> checkPaymentAction(p1 as PaymentState, p2)
            28 -> checkPaymentAction(p1 as PaymentState, p2)
            else -> checkPaymentAction(p1 as PaymentState, p2)
        }
    }

    companion object {
        /**
         * Shared instances for variants 0 to 29; what each does follows only the number passed, as
         * traced through invoke.
         */
        @JvmField val STATE_FLAG = StateActionFilter(0)
        @JvmField val STATE_DISPLAY = StateActionFilter(1)
        @JvmField val STATE_CHECK = StateActionFilter(2)
        @JvmField val ACTION_ALWAYS = StateActionFilter(3)
        @JvmField val ACTION_CONTROL = StateActionFilter(4)
        @JvmField val ACTION_CHECK = StateActionFilter(5)
        @JvmField val STATE_ACTIVE = StateActionFilter(6)
        @JvmField val STATE_VISIBLE = StateActionFilter(7)
        @JvmField val STATE_PENDING = StateActionFilter(8)
        @JvmField val COMPARE_OPTIONS = StateActionFilter(9)
        @JvmField val FILTER_ADVANCE = StateActionFilter(10)
        @JvmField val FILTER_DISABLE = StateActionFilter(11)
        @JvmField val FILTER_CANCEL = StateActionFilter(12)
        @JvmField val FILTER_MAP = StateActionFilter(13)
        @JvmField val FILTER_SEARCH = StateActionFilter(14)
        @JvmField val FILTER_LIST = StateActionFilter(15)
        @JvmField val FILTER_ITEMS = StateActionFilter(16)
        @JvmField val FILTER_ITEMS_ALT = StateActionFilter(17)
        @JvmField val FILTER_SYNC = StateActionFilter(18)
        @JvmField val FILTER_PAYMENT = StateActionFilter(19)
        @JvmField val FILTER_PHONE = StateActionFilter(20)
        @JvmField val FILTER_LOAD = StateActionFilter(21)
        @JvmField val FILTER_CONFIRM = StateActionFilter(22)
        @JvmField val FILTER_CLOSE = StateActionFilter(23)
        @JvmField val FILTER_RESET = StateActionFilter(24)
        @JvmField val FILTER_OPEN = StateActionFilter(25)
        @JvmField val FILTER_SAVE = StateActionFilter(26)
        @JvmField val FILTER_ARCHIVE = StateActionFilter(27)
        @JvmField val FILTER_DELETE = StateActionFilter(28)
        @JvmField val FILTER_ROUTE = StateActionFilter(29)

        // The evacuation detail screen's filters.
        /** Back on the evacuation detail screen. */
        @JvmField val exitActionFilter: (Any?, Any?) -> Boolean = { _, action -> action is BackClickedAction }
        /** A field of the evacuation detail screen was clicked: its text is copied. */
        @JvmField val fieldClickFilter: (Any?, Any?) -> Boolean = { _, action -> action is FieldClickAction }
    }
}
