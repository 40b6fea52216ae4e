/*
 * Account UI action that carries the time ranges to apply to a timeline.
 */
package unnamed

internal data class UpdateTimelineIntervals(
        val intervals: List<TimeRange>
) : AccountUiAction()
