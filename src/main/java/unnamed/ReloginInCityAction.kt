package unnamed

import ru.galnelio.domain.entity.config.city.City

/** The user has to sign in again in [city]: phone sign-in replaces the current screen. */
data class ReloginInCityAction(val city: City) : BaseAction()
