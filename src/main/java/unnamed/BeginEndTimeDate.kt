/*
 * Action holding a begin and an end TimeRange, compared by both ranges.
 */
package unnamed

data class BeginEndTimeDate(
    val beginTimelineDate: TimeRange,
    val endTimelineDate: TimeRange,
) : ActionBase()
