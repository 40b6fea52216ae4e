/*
 * Defines a web result that carries a loaded City.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

internal data class CityLoaded(val city: City) : WebResult()
