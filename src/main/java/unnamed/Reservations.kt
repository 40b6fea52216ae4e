package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import ru.galnelio.domain.entity.config.PayMethodInfo

/**
 * Filters of the payment-parking store's side effects: each holds when the state asks for the
 * work that its effect does (the state's needUpdate…, needBuild…, isNeed… flags), whatever the
 * action.
 */
object Reservations {

    private fun filter(test: (PaymentParkingState) -> Boolean): (Any?, Any?) -> Boolean =
        { state, _ -> test(state as PaymentParkingState) }

    /** The begin dialog with a day column, when reservations may start on earlier days. */
    @JvmField val BEGIN_DAY_AND_TIME_DIALOG_CONFIG =
        filter { it.needBuildBeginDialogParams && it.config.pastReservationDays > 0 }

    /** The begin dialog with times of today only. */
    @JvmField val BEGIN_TIME_DIALOG_CONFIG =
        filter { it.needBuildBeginDialogParams && it.config.pastReservationDays <= 0 }

    @JvmField val END_TIME_DIALOG_CONFIG = filter { it.needBuildEndDialogParams }

    @JvmField val SECTION_START_TIME = filter { it.needUpdateStartTime }

    @JvmField val SECTION_END_TIME = filter { it.needUpdateEndTime }

    @JvmField val CREATE_LIST_ADAPTER = filter { it.needUpdateContent }

    @JvmField val SECTION_PAYMENT_METHOD = filter { it.needUpdatePaymentMethod }

    /** The legal entity account's row: only when one of the cost's legal entity drivers pays (as the renewal's, ActionFilterLambda3 1). */
    @JvmField val SECTION_LEGAL_ENTITY_ACCOUNT = filter {
        it.needUpdateLegalEntityAccount && !it.cost.legalEntityDriversCostInfo.isNullOrEmpty() &&
            it.paymentAccountId.isNotEmpty() && it.paymentAccountId != "personal_payment_account_id"
    }

    @JvmField val SECTION_VEHICLE = filter { it.needUpdateVehicle }

    @JvmField val SECTION_PAYMENT_TYPE_SELECTOR = filter { it.needUpdatePaymentTypeSelector }

    @JvmField val MAP_RESERVATION_INFO = filter { it.needMapPastReservationInfo }

    @JvmField val MAP_TO_PAYMENT_ACCOUNTS_OPEN = filter { it.isNeedMapToPaymentAccountsOpen }

    @JvmField val RECALCULATE_TIME_LINE_BEGIN_FROM = filter { it.isNeedRecalculateBeginTimeDate }

    @JvmField val RECALCULATE_TIME_LINE_END_FROM = filter { it.isNeedRecalculateEndTimeDate }

    @JvmField val RESERVATION_COST_PARAMS_START = filter { it.needUpdateCostParams }

    /**
     * The cost params of the state: the zone, the vehicle, the duration in minutes and the start
     * (the begin time line's start, as the payment takes them); the cost sources ask with them.
     * The adaptive past duration is off until the config (and its features) is known.
     */
    @JvmField val RESERVATION_COST_PARAMS_END: (Any?, Any?) -> Any? = { state, _ ->
        val s = state as PaymentParkingState
        val start = s.beginTimelineDate.begin
        val duration = TimeUnit.MILLISECONDS.toMinutes(s.durationTime).toInt()
        ReservationCostParamsChangeAction2(
            ReservationFormState(s.zoneNumber, s.vehicle?.vrp, s.vehicle?.type, duration, start),
            start,
            s.config.features?.isAdaptivePastReservationDuration == true,
        )
    }

    /** The start time line moved with the clock: both time lines are set again from the time now. */
    @JvmField val RECALCULATE_TIME_LINE_BEGIN_TO: (Any?, Any?) -> Any? = { _, _ -> ReservationTimeAction }

    /**
     * The payment method row was clicked, or Pay found neither a chosen method nor a balance that covers the cost
     * (NotEnoughMoneyAction): the choice of method is to be opened.
     */
    @JvmField val CHANGE_METHOD_CLICK: (Any?, Any?) -> Boolean =
        { _, action -> action == ChangeMethodClickAction || action == NotEnoughMoneyAction }

    /** The reservation was paid. */
    @JvmField val PAY_RESULT_SUCCESS: (Any?, Any?) -> Boolean = { _, action -> action is PayResultSuccessAction }

    /** The pay button was tapped: the reservation is built from the state and paid. */
    @JvmField val PAY_BY_PAYMENT_METHOD: (Any?, Any?) -> Boolean = { _, action -> action is PaymentParkingPayAction }

    /**
     * The payment request was sent; the result comes back later. A bank card pays on the payment page, whose return
     * address shows the outcome, so its request shows no "accepted" screen over that page; the phone's shows it once the
     * payment has sent it and the back end waits for the SMS (IdleState, ObservableFactoryLambda 25).
     */
    @JvmField val PAYMENT_REQUEST_SENT: (Any?, Any?) -> Boolean = { state, action ->
        val method = (state as PaymentParkingState).payMethodWrapper
        action is PaymentRequestSentAction && method?.bankCard == null &&
            method?.payMethodInfo?.method != PayMethodInfo.PaymentMethod.BANK_CARD &&
            method?.payMethodInfo?.method != PayMethodInfo.PaymentMethod.SMS || action === IdleState
    }

    /** A start picked in the begin dialog, or a duration in the end dialog: the end time line follows it. */
    @JvmField val INITIALIZE_END_TIMELINE_DATE_FILTER: (Any?, Any?) -> Boolean = { state, action ->
        action is OpenDateListAction &&
            ((state as PaymentParkingState).beginDialogConfig != null || state.endDialogConfig != null)
    }

    /** The end time line from the chosen start (the start's line stays): answers [BeginEndTimeDate]. */
    @JvmField val INITIALIZE_END_TIMELINE_DATE: (Any?, Any?) -> Any? = { state, _ ->
        val s = state as PaymentParkingState
        val start = s.beginTimelineDate.begin
        Observable.just(
            BeginEndTimeDate(
                beginTimelineDate = s.beginTimelineDate,
                endTimelineDate = TimeRange(start, start + s.durationTime, start + s.config.maxReservationTimeInMillis),
            )
        )
    }

    /** A chosen start that the clock has passed while no earlier start may be picked (no past days). */
    @JvmField val RESET_START_TIME_FILTER: (Any?, Any?) -> Boolean = { state, _ ->
        val s = state as PaymentParkingState
        s.config.pastReservationDays <= 0 && s.isChangeTime && s.beginTimelineDate.begin < s.currentTime
    }

    /** The start goes back to the clock, and the end time line with it: answers [BeginEndTimeDate]. */
    @JvmField val RESET_START_TIME: (Any?, Any?) -> Any? = { state, _ ->
        val s = state as PaymentParkingState
        val now = s.currentTime
        Observable.just(
            BeginEndTimeDate(
                beginTimelineDate = s.beginTimelineDate.copy(begin = now),
                endTimelineDate = TimeRange(now, now + s.durationTime, now + s.config.maxReservationTimeInMillis),
            )
        )
    }

    /** The end time line is to be made again: both lines follow the clock, as RECALCULATE_TIME_LINE_BEGIN_TO. */
    @JvmField val RECALCULATE_TIME_LINE_END_TO: (Any?, Any?) -> Any? = { _, _ -> ReservationTimeAction }
}
