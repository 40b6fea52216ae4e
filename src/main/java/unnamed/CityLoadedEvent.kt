package unnamed

import ru.galnelio.domain.entity.config.city.City

/** The main screen's city (the user's authorized city) was read. */
data class CityLoadedEvent(val city: City) : BannerAction()
