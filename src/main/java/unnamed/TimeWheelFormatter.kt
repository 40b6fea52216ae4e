/*
 * Formats a time-wheel selection into a subtitle. The picked hours and minutes are added to the
 * state's start time, and the result is shown in the configured timezone. The string resource and
 * the time format depend on whether the hour count is zero and whether timeManager judges the
 * moment the same as now.
 */
package unnamed

import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view.RenewalReservationFragment
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

internal class TimeWheelFormatter(
    private val state: RenewalState,
    private val fragment: RenewalReservationFragment,
) : RangeFormatter {
    override fun formatRange(startIndex: Int, endIndex: Int): String {
        // startIndex counts hours and endIndex counts minutes, so a 10:00 start with indexes 1 and
        // 30 gives 11:30.
        val rangeToTimeMs = state.startTimeInMillis
            .plus(startIndex.hours.inWholeMilliseconds)
            .plus(endIndex.minutes.inWholeMilliseconds)
        val rangeToTimeDateTime = rangeToTimeMs.dateTimeInZone(state.config.timezone)

        // When isSameAsNow is true only the time is shown; otherwise the short date-time form is
        // used.
        return when (fragment.timeManager.isSameAsNow(rangeToTimeDateTime)) {
            true -> {
                // A zero hour count selects the short resource, which receives only the minutes
                // and the time text.
                when (startIndex) {
                    0 -> fragment.resourceManager.getString(
                        StringRes.subtitle_time_wheel_short_format,
                        endIndex,
                        rangeToTimeDateTime.formatTime(),
                    )
                    else -> fragment.resourceManager.getString(
                        StringRes.subtitle_time_wheel_format,
                        startIndex,
                        endIndex,
                        rangeToTimeDateTime.formatTime(),
                    )
                }
            }
            false -> {
                when (startIndex) {
                    0 -> fragment.resourceManager.getString(
                        StringRes.subtitle_time_wheel_short_format,
                        endIndex,
                        rangeToTimeDateTime.formatDateTimeShort(),
                    )
                    else -> fragment.resourceManager.getString(
                        StringRes.subtitle_time_wheel_format,
                        startIndex,
                        endIndex,
                        rangeToTimeDateTime.formatDateTimeShort(),
                    )
                }
            }
        }
    }
}
