package unnamed

import org.joda.time.Period

/**
 * The timeline's selection: the current [time] and the selected [startTime]/[endTime] in epoch
 * millis, whether the start is selected ([isStartSelected]), the city's [timeZone] id, the [period]
 * that shifts the begin of the range and the allowed [duration] after its start.
 */
data class TimeRangeAction(
    val isStartSelected: Boolean,
    val startTime: Long,
    val time: Long,
    val timeZone: String,
    val period: Period,
    val endTime: Long,
    val duration: Long,
) : ActionBase()
