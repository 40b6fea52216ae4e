package unnamed

import kotlin.jvm.internal.Lambda
import java.util.concurrent.TimeUnit
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.Payment

// Shared body for several two-argument lambdas; [variant] picks the one that runs.
class ActionFilterLambda(@JvmField val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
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
    }

    /**
     * Variant numbers are positional: each case casts both arguments to fixed types, so passing a
     * mismatched pair throws ClassCastException. Any variant not listed, including 29, falls to
     * the last branch.
     */
    override fun invoke(t1: Any?, t2: Any?): Any? {
        return when (variant) {
            0 -> (t1 as PaymentHistoryState2).matchesAction(t2 as ActionOutput)
            1 -> (t1 as PaymentHistoryState2).matchesAction(t2 as ActionOutput)
            2 -> (t1 as Payment).compareDates(t2 as Payment)
            3 -> (t1 as DateTime).compareWith(t2 as DateTime)
            4 -> (t1 as Payment).compareDates(t2 as Payment)
            5 -> (t1 as DateTime).compareWith(t2 as DateTime)
            6 -> (t1 as PaymentHistoryContainerState).checkState(t2 as EffectResult)
            7 -> (t1 as PaymentHistoryContainerState).checkState(t2 as EffectResult)
            8 -> (t1 as SelectingPaymentAccountsState).matchesSelection(t2 as BaseStateModel)
            9 -> (t1 as SelectingPaymentAccountsState).matchesSelection(t2 as BaseStateModel)
            10 -> (t1 as SelectingPaymentAccountsState).matchesSelection(t2 as BaseStateModel)
            11 -> {
                t1 as SelectingPaymentAccountsState
                val action = t2 as BaseStateModel
                action as LoadedViewModels
                // The second argument must be a LoadedViewModels here, not just any
                // BaseStateModel; the state argument is only type-checked and otherwise unused.
                applyScheduler(CreatedStream(ViewEventBinder(action, 4), 2), UiSchedulers.mainThread())
            }
            12 -> (t1 as PaymentMethodsState).matchesActionType(t2 as AdapterAction)
            13 -> (t1 as PaymentMethodsState).matchesActionType(t2 as AdapterAction)
            14 -> (t1 as Config).sameMinRefillSum(t2 as Config)
            15 -> (t1 as PaymentMethodsState).matchesActionType(t2 as AdapterAction)
            16 -> (t1 as PaymentMethodsState).matchesActionType(t2 as AdapterAction)
            17 -> (t1 as PaymentMethodsState).matchesActionType(t2 as AdapterAction)
            18 -> (t1 as PaymentParkingState).matchesEvent(t2 as ActionBase)
            19 -> (t1 as Config).sameMinRefillSum(t2 as Config)
            20 -> (t1 as PaymentParkingState).matchesEvent(t2 as ActionBase)
            21 -> {
                t1 as PaymentParkingState
                t2 as ActionBase
                // 300 ms timer, mapped through SwitchLambda.instance
                val timer = Streams.timer(300L, TimeUnit.MILLISECONDS)
                // The state and action are only type-checked; the result is always the same 300 ms
                // timer stream regardless of their values.
                MappedStream(timer, MapperAdapter(19, SwitchLambda.instance), 1)
            }
            22 -> (t1 as PaymentParkingState).matchesEvent(t2 as ActionBase)
            23 -> (t1 as PaymentParkingState).matchesEvent(t2 as ActionBase)
            24 -> (t1 as PaymentParkingState).matchesEvent(t2 as ActionBase)
            25 -> (t1 as PaymentParkingState).matchesEvent(t2 as ActionBase)
            26 -> (t1 as PaymentParkingState).matchesEvent(t2 as ActionBase)
            27 -> (t1 as PaymentParkingState).matchesEvent(t2 as ActionBase)
            28 -> (t1 as PaymentParkingState).matchesEvent(t2 as ActionBase)
            else -> (t1 as PaymentParkingState).matchesEvent(t2 as ActionBase)
        }
    }

    /**
     * Only variant 0 checks for an error effect; variant 1 and any other value check for an action
     * effect.
     */
    fun PaymentHistoryState2.matchesAction(data: ActionOutput) =
        when (variant) {
            0 -> data is ErrorEffect
            else -> data is ActionEffect
        }

    fun PaymentMethodsState.matchesActionType(
        data: AdapterAction
    ) =
        when (variant) {
            12 -> data is RemoveItemAction
            13 -> data is CreateListPaymentMethodAdapterAction
            15 -> data is RefreshAction
            16 -> data is AdapterItemClickListenerAction
            else -> data is ClickItemAction
        }

    fun SelectingPaymentAccountsState.matchesSelection(data: BaseStateModel): Boolean =
        when (variant) {
            8 -> data is BackPressedAction
            9 -> data is OtherViewModelHolder
            else -> data is LoadedViewModels
        }

    /**
     * Compares the argument against the receiver, so ordering is reversed: a later receiver yields
     * a negative result and sorts first.
     */
    fun DateTime.compareWith(o: DateTime) = o.compareTo(this)

    /**
     * Descending by date, as with the DateTime variant: the argument's date is compared against
     * the receiver's.
     */
    fun Payment.compareDates(o: Payment) = o.date.compareTo(this.date)

    /**
     * Structural equality, so two null minimum sums also count as equal.
     */
    fun Config.sameMinRefillSum(o: Config) = minRefillSum == o.minRefillSum
    fun PaymentParkingState.matchesEvent(event: ActionBase) = when (variant) {
        18 -> event is ReservationTimeAction
        20 -> event is ReservationCostParamsChangeAction2
        22 -> event is ZoneDescription
        23 -> event is CloseAction
        // Same action as variant 27 with the flag inverted; together they split positive-duration
        // changes by whether adaptive past duration is enabled, and zero or negative durations
        // match neither.
        24 -> event is ReservationCostParamsChangeAction2 &&
                (event.params.duration > 0) &&
                !event.isAdaptivePastReservationDurationEnabled
        25 -> event is TimeAction
        // A null drivers list and an empty one are both rejected.
        26 -> event is DriversLoadActionWrapper &&
                !event.params.legalEntityDriversInfo.isNullOrEmpty()
        27 -> event is ReservationCostParamsChangeAction2 &&
                (event.params.duration > 0) &&
                event.isAdaptivePastReservationDurationEnabled
        28 -> event is VrpSetAction

        else -> event is EmptyAction
    }

    /**
     * The effect argument is ignored; the result depends only on the receiver's flags, exit state
     * for variant 6, open report state otherwise.
     */
    fun PaymentHistoryContainerState.checkState(data: EffectResult): Boolean {
        return when (variant) {
            6 -> isExitState
            else -> this.isOpenReportState
        }
    }
}
