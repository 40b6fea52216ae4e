/*
 * Converts map coordinates to world coordinates by copying latitude and longitude one to one and
 * keeping nulls as nulls.
 */
package ru.garrotor.fedfeaturemap.map.internal.domain

import javax.inject.Inject

import ru.galnelio.domain.entity.mapobject.MapCoordinates

import unnamed.ValueConverter
import unnamed.WorldCoordinate

class MapsCoordinateToWorldCoordinateConverter @Inject constructor() :
    ValueConverter<MapCoordinates?, WorldCoordinate?>() {
    override fun convert(from: MapCoordinates?): WorldCoordinate? {
        // A null input gives null rather than a default point, so in convertCoordinates a null
        // entry stays null at the same index.
        return from?.let {
            WorldCoordinate(
                latitude = it.latitude,
                longitude = it.longitude
            )
        }
    }

    /** Converts every point of a shape, in order; the result is an [ArrayList]. */
    fun convertCoordinates(from: List<MapCoordinates?>): ArrayList<WorldCoordinate?> =
        from.mapTo(ArrayList(from.size)) { convert(it) }
}
