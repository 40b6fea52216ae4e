/*
 * Banner action requesting relogin for a city, printed as Relogin(city=...).
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

data class ReloginAction(val city: City): BannerAction() {
    override fun toString(): String = "Relogin(city=$city)"
}
