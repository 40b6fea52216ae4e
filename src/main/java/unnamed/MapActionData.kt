package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * What the map shows for one visible area (GetMapObjectByBoundsUseCase.getMapObjects): the latest
 * parking, parking meter and terminal items inside the bounds, the current reservations, the
 * selected reservation id and the authorized city.
 */
data class MapActionData(
    val parkings: Any?,
    val parkomats: Any?,
    val terminals: Any?,
    val reservations: Any?,
    val selectedReservationId: Any?,
    val city: City?
)
