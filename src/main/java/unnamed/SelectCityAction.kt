package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * Screen action carrying the city the user picked.
 */
class SelectCityAction(val city: City) : CityScreenAction()
