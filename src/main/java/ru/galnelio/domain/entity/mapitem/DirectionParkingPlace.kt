/*
 * Lists parking place orientations, each with a signed value; the two fir layouts have mirrored
 * signs.
 */
package ru.galnelio.domain.entity.mapitem

enum class DirectionParkingPlace(val value: Double) {
    PARALLEL(0.0),
    PERPENDICULAR(90.0),
    LEFT_FIR(-45.0),
    RIGHT_FIR(45.0)
}
