/*
 * Mutable start, end and duration values, all zero until assigned.
 */
package ru.galnelio.data.model.reservation

class ReservationDurationConfigurationEntity {
    var start: Long = 0L
    var end: Long = 0L
    var duration = 0
}
