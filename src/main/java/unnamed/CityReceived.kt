package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * The ticket screen's city, the one the user is signed in to, loaded when the screen opens.
 */
data class CityReceived(val city: City) : BaseErrorEvent()
