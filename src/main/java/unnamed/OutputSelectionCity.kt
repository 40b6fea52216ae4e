/*
 * Pairs the chosen city with whether the user is authorized.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

data class OutputSelectionCity(
    val city: City,
    val isAuthorized: Boolean
) : ActionResult()
