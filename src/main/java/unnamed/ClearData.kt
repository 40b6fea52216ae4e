/*
 * A BannerAction carrying one City, compared by value as a data class.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

data class ClearData(val city: City) : BannerAction()
