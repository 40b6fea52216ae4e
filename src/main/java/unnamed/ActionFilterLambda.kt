/*
 * Implements thirty numbered variants of one two-argument function through a single invoke; each
 * variant is a predicate, a comparator or a stream factory. invoke casts both arguments to the
 * types its variant expects and calls an extension helper that branches on variant again, so each
 * helper's when must stay in step with invoke's. Most variants test whether an incoming action or
 * effect has a given type, sometimes also checking fields of the action or the state; variants 2
 * to 5 give reversed orderings, 14 and 19 compare configs, and 11 and 21 build streams. An
 * instance holds no state besides variant, so the shared companion instances can be reused
 * anywhere.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import java.util.concurrent.TimeUnit
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.Payment

// Shared body for several two-argument lambdas; [variant] picks the one that runs.
class ActionFilterLambda(@JvmField val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Holds one shared instance for each variant 0 to 29, plus named aliases that point at those
     * same instances; two names both resolve to variant 13 and so behave identically.
     */
    companion object {
        @JvmField val instanceVariant0 = ActionFilterLambda(0)
        @JvmField val instanceVariant1 = ActionFilterLambda(1)
        @JvmField val instanceVariant2 = ActionFilterLambda(2)
        @JvmField val instanceVariant3 = ActionFilterLambda(3)
        @JvmField val instanceVariant4 = ActionFilterLambda(4)
        @JvmField val instanceVariant5 = ActionFilterLambda(5)
        @JvmField val instanceVariant6 = ActionFilterLambda(6)
        @JvmField val instanceVariant7 = ActionFilterLambda(7)
        @JvmField val instanceVariant8 = ActionFilterLambda(8)
        @JvmField val instanceVariant9 = ActionFilterLambda(9)
        @JvmField val instanceVariant10 = ActionFilterLambda(10)
        @JvmField val instanceVariant11 = ActionFilterLambda(11)
        @JvmField val instanceVariant12 = ActionFilterLambda(12)
        @JvmField val instanceVariant13 = ActionFilterLambda(13)
        @JvmField val instanceVariant14 = ActionFilterLambda(14)
        @JvmField val instanceVariant15 = ActionFilterLambda(15)
        @JvmField val instanceVariant16 = ActionFilterLambda(16)
        @JvmField val instanceVariant17 = ActionFilterLambda(17)
        @JvmField val instanceVariant18 = ActionFilterLambda(18)
        @JvmField val instanceVariant19 = ActionFilterLambda(19)
        @JvmField val instanceVariant20 = ActionFilterLambda(20)
        @JvmField val instanceVariant21 = ActionFilterLambda(21)
        @JvmField val instanceVariant22 = ActionFilterLambda(22)
        @JvmField val instanceVariant23 = ActionFilterLambda(23)
        @JvmField val instanceVariant24 = ActionFilterLambda(24)
        @JvmField val instanceVariant25 = ActionFilterLambda(25)
        @JvmField val instanceVariant26 = ActionFilterLambda(26)
        @JvmField val instanceVariant27 = ActionFilterLambda(27)
        @JvmField val instanceVariant28 = ActionFilterLambda(28)
        @JvmField val instanceVariant29 = ActionFilterLambda(29)

        // Payment history (0, 1) and its container (6, 7)
        @JvmField val HANDLE_ERROR = instanceVariant0
        @JvmField val SCROLL = instanceVariant1
        /**
         * EXIT (6) is true when the container state's isExitState is set, and OPEN_REPORT (7) when
         * isOpenReportState is set.
         */
        @JvmField val EXIT = instanceVariant6
        @JvmField val OPEN_REPORT = instanceVariant7

        // Payment methods (12..17)
        @JvmField val backButtonClickFilter = instanceVariant12
        @JvmField val createItemsAdapterFilter = instanceVariant13
        @JvmField val createListPaymentMethodAdapterFilter = instanceVariant13
        @JvmField val adapterItemClickFilter = instanceVariant16
        @JvmField val savePaymentMethodFilter = instanceVariant17

        // Payment parking (18, 20..29)
        @JvmField val INITIALIZE_BEGIN_END_TIMELINE_DATE_FILTER = instanceVariant18
        /**
         * AWAIT_COST_TIMEOUT_FILTER (20) is a Boolean test for ReservationCostParamsChangeAction2,
         * while AWAIT_COST_TIMEOUT (21) returns a timer stream rather than a Boolean.
         */
        @JvmField val AWAIT_COST_TIMEOUT_FILTER = instanceVariant20
        @JvmField val AWAIT_COST_TIMEOUT = instanceVariant21
        @JvmField val CHANGE_VEHICLE_CLICK_FILTER = instanceVariant22
        @JvmField val EXIT_SCREEN_FILTER = instanceVariant23
        @JvmField val GET_COST_FILTER = instanceVariant24
        @JvmField val GET_DEFAULT_VEHICLE_FILTER = instanceVariant25
        @JvmField val GET_LEGAL_ENTITY_DRIVERS_FILTER = instanceVariant26
        @JvmField val GET_PAST_RESERVATION_COST_FILTER = instanceVariant27
        @JvmField val GET_PREDEFINED_VEHICLE_FILTER = instanceVariant28
        @JvmField val OPEN_PAYMENT_ACCOUNT_FILTER = instanceVariant29
    }

    /**
     * A mismatched argument type throws ClassCastException. The result is a Boolean for most
     * variants, an Int for 2 to 5, and a stream for 11 and 21; variant 29 and any value outside 0
     * to 28 reach the final else branch.
     */
    override fun invoke(t1: Any?, t2: Any?): Any? {
        return when (variant) {
            0 -> (t1 as PaymentHistoryState2).matchesAction(t2 as Any)
            1 -> (t1 as PaymentHistoryState2).matchesAction(t2 as Any)
            // The ordering is reversed: for example, if this payment's date is earlier than o's,
            // the result is positive, so a sort puts later dates first.
            2 -> (t1 as Payment).compareDates(t2 as Payment)
            3 -> (t1 as DateTime).compareWith(t2 as DateTime)
            4 -> (t1 as Payment).compareDates(t2 as Payment)
            5 -> (t1 as DateTime).compareWith(t2 as DateTime)
            // The container store hands its side effects every action, its start action too.
            6 -> (t1 as PaymentHistoryContainerState).checkState(t2)
            7 -> (t1 as PaymentHistoryContainerState).checkState(t2)
            8 -> (t1 as SelectingPaymentAccountsState).matchesSelection(t2 as BaseStateModel)
            9 -> (t1 as SelectingPaymentAccountsState).matchesSelection(t2 as BaseStateModel)
            10 -> (t1 as SelectingPaymentAccountsState).matchesSelection(t2 as BaseStateModel)
            // t1 is only cast. The action must be a LoadedViewModels, otherwise the second cast
            // throws; it is wrapped into an action stream that is then scheduled on the main
            // thread.
            11 -> {
                t1 as SelectingPaymentAccountsState
                val action = t2 as BaseStateModel
                action as LoadedViewModels
                UiSchedulers.applyScheduler(CreatedActionStream(ViewEventBinder(action, 4), 2), UiSchedulers.mainThread())
            }
            12 -> (t1 as PaymentMethodsState).matchesActionType(t2 as Any)
            13 -> (t1 as PaymentMethodsState).matchesActionType(t2 as Any)
            // True when both configs hold equal minRefillSum values; variant 19 runs the same
            // test.
            14 -> (t1 as Config).sameMinRefillSum(t2 as Config)
            15 -> (t1 as PaymentMethodsState).matchesActionType(t2 as Any)
            16 -> (t1 as PaymentMethodsState).matchesActionType(t2 as Any)
            17 -> (t1 as PaymentMethodsState).matchesActionType(t2 as Any)
            18 -> (t1 as PaymentParkingState).matchesEvent(t2 as Any)
            19 -> (t1 as Config).sameMinRefillSum(t2 as Config)
            20 -> (t1 as PaymentParkingState).matchesEvent(t2 as Any)
            // Both inputs are cast but not otherwise used, so every call builds a fresh 300 ms
            // timer stream.
            21 -> {
                t1 as PaymentParkingState
                t2 as Any
                // 300 ms timer, mapped through SwitchLambda.instance
                val timer = Observable.timer(300L, TimeUnit.MILLISECONDS)
                MappedStream(timer, MapperAdapter(19, SwitchLambda.instance), 1)
            }
            22 -> (t1 as PaymentParkingState).matchesEvent(t2 as Any)
            23 -> (t1 as PaymentParkingState).matchesEvent(t2 as Any)
            24 -> (t1 as PaymentParkingState).matchesEvent(t2 as Any)
            25 -> (t1 as PaymentParkingState).matchesEvent(t2 as Any)
            26 -> (t1 as PaymentParkingState).matchesEvent(t2 as Any)
            27 -> (t1 as PaymentParkingState).matchesEvent(t2 as Any)
            28 -> (t1 as PaymentParkingState).matchesEvent(t2 as Any)
            else -> (t1 as PaymentParkingState).matchesEvent(t2 as Any)
        }
    }

    /**
     * Only variant 0 tests for ErrorEffect; every other variant that reaches this helper, such as
     * 1, tests for ActionEffect. The receiver state is not read.
     */
    fun PaymentHistoryState2.matchesAction(data: Any) =
        when (variant) {
            0 -> data is ErrorEffect
            else -> data is ActionEffect
        }

    /**
     * Variant 17, along with any value not listed, tests for ClickItemAction; variant 14 never
     * reaches this helper from invoke.
     */
    fun PaymentMethodsState.matchesActionType(
        data: Any
    ) =
        when (variant) {
            12 -> data is BackPressedAction
            13 -> data is CreateListPaymentMethodAdapterAction
            15 -> data is OnInitAction
            16 -> data is AdapterItemClickListenerAction
            else -> data is ClickItemAction
        }

    /**
     * Variant 10, along with any value not listed, tests for LoadedViewModels.
     */
    fun SelectingPaymentAccountsState.matchesSelection(data: BaseStateModel): Boolean =
        when (variant) {
            8 -> data is BackPressedAction
            9 -> data is OtherViewModelHolder
            else -> data is LoadedViewModels
        }

    /**
     * Returns o.compareTo(this), so the result is negative when this is the later value, which
     * reverses natural order.
     */
    fun DateTime.compareWith(o: DateTime) = o.compareTo(this)

    fun Payment.compareDates(o: Payment) = o.date.compareTo(this.date)

    fun Config.sameMinRefillSum(o: Config) = minRefillSum == o.minRefillSum
    /**
     * The receiver state is read only by variant 25, which checks its vehicle.
     */
    fun PaymentParkingState.matchesEvent(event: Any) = when (variant) {
        18 -> event is ReservationTimeAction
        20 -> event is ReservationCostParamsChangeAction2
        22 -> event is ZoneDescription
        23 -> event is BackAction
        // Variants 24 and 27 split the same cost-params action by the adaptive flag, and both
        // require a positive duration: with duration 0 neither matches, while with duration 30 and
        // the flag false only 24 matches.
        24 -> event is ReservationCostParamsChangeAction2 &&
                (event.params.duration > 0) &&
                !event.isAdaptivePastReservationDurationEnabled
        // The screen's start loads the default vehicle; a vehicle already chosen (the vehicle choice's pick, before the
        // screen's view is made again on the way back) stays.
        25 -> event is InitAction && vehicle == null
        // Matches only when the account's legalEntityDriversInfo has at least one entry; a null or
        // empty value fails.
        26 -> event is AccountHolder &&
                !event.account.legalEntityDriversInfo.isNullOrEmpty()
        27 -> event is ReservationCostParamsChangeAction2 &&
                (event.params.duration > 0) &&
                event.isAdaptivePastReservationDurationEnabled
        28 -> event is VrpSetAction

        else -> event is SelectPaymentAccountAction
    }

    /**
     * data is ignored, so the result depends only on the container state's flags.
     */
    fun PaymentHistoryContainerState.checkState(data: Any?): Boolean {
        return when (variant) {
            6 -> isExitState
            else -> this.isOpenReportState
        }
    }
}
