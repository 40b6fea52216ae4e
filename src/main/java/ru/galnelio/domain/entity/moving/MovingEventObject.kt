/*
 * Pairs a movement event with a location update, defaulting to UNKNOWN and LocationUpdate().
 */
package ru.galnelio.domain.entity.moving

data class MovingEventObject(
    var movingEvent: MovingEvent = MovingEvent.UNKNOWN,
    var locationUpdate: LocationUpdate = LocationUpdate()
) {}
