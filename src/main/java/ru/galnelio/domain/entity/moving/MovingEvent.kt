/*
 * Lists movement event kinds; MovingEventObject uses UNKNOWN as its default.
 */
package ru.galnelio.domain.entity.moving

enum class MovingEvent {
    UNKNOWN,
    PARK_IN,
    PARK_OUT
}
