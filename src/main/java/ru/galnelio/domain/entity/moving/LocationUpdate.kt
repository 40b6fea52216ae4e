package ru.galnelio.domain.entity.moving

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * The user's last known position, or null coordinates when location is off or not yet known.
 */
data class LocationUpdate(val mapCoordinates: MapCoordinates? = null)
