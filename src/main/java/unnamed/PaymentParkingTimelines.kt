package unnamed

import org.joda.time.Period

/*
 * The payment-parking store's time lines (the ranges the start and the end may be picked in), under
 * the [Reservations] name that InitializeBeginEndTimelineDateBindActionSource uses (the other time
 * line members stand in Reservations): the start follows the clock unless one was chosen; the end
 * may come up to the config's longest parking after the start.
 */

/** The start a time line counts from: the chosen start when it lies before the clock, else the clock. */
private fun PaymentParkingState.timelineStart(): Long =
    if (isChangeTime && beginTimelineDate.begin < currentTime) beginTimelineDate.begin else currentTime

/**
 * Both time lines from the clock (ViewEventBinder 6, on [ReservationTimeAction], which
 * RECALCULATE_TIME_LINE_BEGIN_TO sends when the clock moved): answers [BeginEndTimeDate].
 */
val Reservations.INITIALIZE_BEGIN_END_TIMELINE_DATE: (Any?, Any?) -> Any?
    get() = { state, _ ->
        val s = state as PaymentParkingState
        val start = s.timelineStart()
        val range = TimeRangeAction(
            isStartSelected = s.isChangeTime,
            startTime = s.beginTimelineDate.begin,
            time = s.currentTime,
            timeZone = s.config.timezone,
            period = Period.ZERO,
            endTime = start + s.durationTime,
            duration = s.config.maxReservationTimeInMillis,
        )
        ObservableCreate(ViewEventBinder(range, 6), 2)
    }
