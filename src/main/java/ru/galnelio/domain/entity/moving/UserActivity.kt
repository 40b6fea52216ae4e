/*
 * Records one detected activity with its confidence and date; every field is mutable and defaults
 * to zero or UNKNOWN.
 */
package ru.galnelio.domain.entity.moving

data class UserActivity (
    var id: Long = 0,
    var type: DetectedType = DetectedType.UNKNOWN,
    var confidence: Int = 0,
    var date: Long = 0L
) {
    override fun toString(): String {
        return "UserActivity(id=$id, type=$type, confidence=$confidence, date=$date)"
    }
}
