/*
 * Mutable holder pairing a parking id with a Long date, both zero until set.
 */
package ru.galnelio.data.model.mapobject

class ParkingStopEntity {
    var date: Long = 0L
    var parkingId: Int = 0


}
