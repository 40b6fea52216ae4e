/*
 * Pairs a city with a Double distance value attached to it.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

data class CityWithDistance(
    val city: City,
    val distance: Double
)
