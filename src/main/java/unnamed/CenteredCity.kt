package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Отцентровать карты на центр города */
data class CenteredCity(
    val centeredCity: MapCoordinates,
    val zoom: Float
) : MapAction2
