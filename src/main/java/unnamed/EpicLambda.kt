/*
 * Packs thirty two-argument functions into one class, chosen by the index given at construction.
 * invoke switches on that index, casts both arguments to the types that function expects, and then
 * either forwards to one of four helper methods or builds a value itself. Most indexes act as
 * predicates over a store state and an incoming action. Index 17 is a comparator, and indexes 2
 * and 7 build observables. Several indexes share one helper, which switches on the index again, so
 * each helper's branches must list the same indexes that invoke routes to it. The companion holds
 * one ready instance for each index from 0 to 29.
 */
package unnamed

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Lambda

/**
 * Declares arity 2, so an instance fits wherever a two-argument function is expected. An argument
 * of the wrong type fails with a ClassCastException at the cast inside invoke.
 */
class EpicLambda(val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Reached from indexes 23, 25, 27 and 29, which map in that order to FormValidationSource
     * variants 0 to 3 over the same state; each is wrapped in a CreateSource with 0 as its second
     * argument, and the action is never read.
     */
    fun setActionOnCreate(state: EpicState, action: Any): CreateSource =
        when (index) {
            23 -> CreateSource(FormValidationSource(state, 0), 0)
            25 -> CreateSource(FormValidationSource(state, 1), 0)
            27 -> CreateSource(FormValidationSource(state, 2), 0)
            else -> CreateSource(FormValidationSource(state, 3), 0)
        }

    /**
     * Reached from indexes 18 and 19: 18 matches an ErrorAction, and 19, through the else branch,
     * a ReloadContentAction. The state is not consulted.
     */
    fun isDeleteOrderAction(state: PaymentHistoryState, action: ContentAction): Boolean =
        when (index) {
            18 -> action is ErrorAction
            else -> action is ReloadContentAction
        }

    /**
     * Reached from 20, 21, 22, 24, 26 and 28. Only 20 and 21 test the action type; the others read
     * one request flag from the state and ignore the action, with 28 taking the else branch.
     */
    fun isTariffFragmentEvent(state: EpicState, action: Any): Boolean =
        when (index) {
            20 -> action is BackPressedAction
            21 -> action is ReportSendAction
            22 -> state.isDatesRequested
            24 -> state.isTariffsRequested
            26 -> state.isReportRequested
            else -> state.isReportSendRequested
        }

    /**
     * Reached from indexes 0, 1 and 3, and 3 takes the else branch. The action argument is never
     * read: it may be any action of the store, its timer's (EpicLambda 7) among them.
     */
    fun checkReadyState(state: PaymentComParkingState, action: Any?): Boolean =
        when (index) {
            // True only while exit is not completed and at least one of exit click, cost error or
            // info error is set; isExitClicked with isExitCompleted false gives true, and the same
            // state once completed gives false.
            0 -> if (state.isExitCompleted
                || (!state.isExitClicked && !state.isCostError && !state.isInfoError)) false else true
            // A transactionId of -1 gives false even when isBackFromPaymentSuccessful is set.
            1 -> if (state.isBackFromPaymentSuccessful && state.transactionId != -1)
                true
            else false
            else -> if (state.isPayClicked && state.cost != null && state.paymentAccountId != null) true else false
        }

    /**
     * Reached from indexes 4 to 6 and 8 to 16, where 16 takes the else branch; 5 and 6 run the
     * same test.
     */
    fun checkCondition(state: ActionMarker2, action: ActionEvent): Boolean =
        when (index) {
            // A TimerTickAction with timeLeft 0 gives true, and one with timeLeft 1 gives false; a
            // TimerExpiredAction always gives true.
            4 -> if (action is TimerExpiredAction || (action is TimerTickAction && action.timeLeft <= 0L)) true else false
            5 -> if (action is ReloadAction) true else false
            6 -> if (action is ReloadAction) true else false
            8 -> state.isCostRequested
            // Needs cost, parking and payMethod all present plus any one of the pay, retry or
            // auto-pay clicks; a retry click with payMethod null gives false.
            9 -> if (state.cost != null
                && state.parking != null
                && (state.isPayClicked || state.isRetryClicked || state.isAutoPayClicked)
                && state.payMethod != null) true else false
            // A ReloadAction always passes; otherwise the cost must carry a tariff description and
            // either a tariff info request or a change flag must be set.
            10 -> if ((state.cost?.tariffDescription != null && (state.isTariffInfoRequest || state.isTariffInfoChanged))
                || action is ReloadAction) true else false
            // Passes whenever info is null, whatever the action, as well as on any ReloadAction.
            11 -> if (state.info == null || action is ReloadAction) true else false
            12 -> state.isHistoryRequested
            13 -> if (state.isReceiptRequested
                && state.cost != null
                && state.parking != null) true else false
            14 -> if (state.isCancelRequested && state.order != null) true else false
            15 -> if (state.isStatusRequested && state.paymentId != null) true else false
            else -> if (state.isCheckRequested && state.cost != null && state.paymentId != null) true else false
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> checkReadyState(p1 as PaymentComParkingState, p2)
            1 -> checkReadyState(p1 as PaymentComParkingState, p2)
            // Wraps a SourceLambda with index 27 over the state in a CreateSource and observes it
            // on the main thread; the second argument is unused.
            2 -> MainThreadOutlines.observeOnMain(
                "mainThread()",
                CreateSource(SourceLambda(p1 as PaymentComParkingState, 27), 0)
            )
            3 -> checkReadyState(p1 as PaymentComParkingState, p2)
            4 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            5 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            6 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            // Ignores both arguments, and every call builds a new interval.
            7 -> {
                // One-second interval, delivered on the main thread.
                val ticks = Observable.interval(1L, TimeUnit.SECONDS)
                    .map(MapperAdapter(21, TimerLambda.tickMapper))
                // Each tick is mapped twice, first by tickMapper and then by actionMapper inside
                // the ChainedObservable, and only then moved to the main thread.
                MainThreadHelper.observeOnMain(
                    "mainThread()",
                    ChainedObservable(ticks, MapperAdapter(16, TimerLambda.actionMapper), 1)
                )
            }
            8 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            9 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            10 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            11 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            12 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            13 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            14 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            15 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            16 -> checkCondition(p1 as ActionMarker2, p2 as ActionEvent)
            // Compares the second argument to the first, so sorting with this comparator puts
            // DateTime values in descending order.
            17 -> (p2 as DateTime).compareTo(p1 as DateTime)
            18 -> isDeleteOrderAction(p1 as PaymentHistoryState, p2 as ContentAction)
            19 -> isDeleteOrderAction(p1 as PaymentHistoryState, p2 as ContentAction)
            20 -> isTariffFragmentEvent(p1 as EpicState, p2 as Any)
            21 -> isTariffFragmentEvent(p1 as EpicState, p2 as Any)
            22 -> isTariffFragmentEvent(p1 as EpicState, p2 as Any)
            23 -> setActionOnCreate(p1 as EpicState, p2 as Any)
            24 -> isTariffFragmentEvent(p1 as EpicState, p2 as Any)
            25 -> setActionOnCreate(p1 as EpicState, p2 as Any)
            26 -> isTariffFragmentEvent(p1 as EpicState, p2 as Any)
            27 -> setActionOnCreate(p1 as EpicState, p2 as Any)
            28 -> isTariffFragmentEvent(p1 as EpicState, p2 as Any)
            else -> setActionOnCreate(p1 as EpicState, p2 as Any)
        }
    }

    companion object {
        /**
         * Each instance holds nothing but its index, so one shared instance per index serves every
         * caller.
         */
        @JvmField val epicFunction0 = EpicLambda(0)
        @JvmField val epicFunction1 = EpicLambda(1)
        @JvmField val epicFunction2 = EpicLambda(2)
        @JvmField val epicFunction3 = EpicLambda(3)
        @JvmField val epicFunction4 = EpicLambda(4)
        @JvmField val epicFunction5 = EpicLambda(5)
        @JvmField val epicFunction6 = EpicLambda(6)
        @JvmField val epicFunction7 = EpicLambda(7)
        @JvmField val epicFunction8 = EpicLambda(8)
        @JvmField val epicFunction9 = EpicLambda(9)
        @JvmField val epicFunction10 = EpicLambda(10)
        @JvmField val epicFunction11 = EpicLambda(11)
        @JvmField val epicFunction12 = EpicLambda(12)
        @JvmField val epicFunction13 = EpicLambda(13)
        @JvmField val epicFunction14 = EpicLambda(14)
        @JvmField val epicFunction15 = EpicLambda(15)
        @JvmField val epicFunction16 = EpicLambda(16)
        @JvmField val epicFunction17 = EpicLambda(17)
        @JvmField val epicFunction18 = EpicLambda(18)
        @JvmField val epicFunction19 = EpicLambda(19)
        @JvmField val epicFunction20 = EpicLambda(20)
        @JvmField val epicFunction21 = EpicLambda(21)
        @JvmField val epicFunction22 = EpicLambda(22)
        @JvmField val epicFunction23 = EpicLambda(23)
        @JvmField val epicFunction24 = EpicLambda(24)
        @JvmField val epicFunction25 = EpicLambda(25)
        @JvmField val epicFunction26 = EpicLambda(26)
        @JvmField val epicFunction27 = EpicLambda(27)
        @JvmField val epicFunction28 = EpicLambda(28)
        @JvmField val epicFunction29 = EpicLambda(29)
    }
}
