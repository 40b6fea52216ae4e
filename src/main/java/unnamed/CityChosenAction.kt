package unnamed

import ru.galnelio.domain.entity.config.city.City

/** A city was chosen on the city screen: once it is known to be enabled it is selected ([SelectCityAction]). */
data class CityChosenAction(val city: City) : CityScreenAction()
