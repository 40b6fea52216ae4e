/*
 * Records one activity transition with a date and an elapsed real-time nanosecond count; fields
 * default to zero or UNKNOWN.
 */
package ru.galnelio.domain.entity.moving

data class UserActivityTransition (
    var id: Long = 0,
    var activityType: DetectedType = DetectedType.UNKNOWN,
    var transitionType: TransitionType = TransitionType.UNKNOWN,
    var date: Long = 0L,
    var elapsedRealTimeNanos: Long = 0L
) {
}
