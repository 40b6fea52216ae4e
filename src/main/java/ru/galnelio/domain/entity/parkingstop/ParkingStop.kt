/*
 * Holds a parking stop record: a date value paired with a parking id.
 */
package ru.galnelio.domain.entity.parkingstop

data class ParkingStop(val date: Long, val parkingId: Int)
