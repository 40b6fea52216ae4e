package unnamed

import ru.galnelio.domain.entity.config.city.City

/** The authorized city as read anew. */
data class CityChangedEvent(val city: City)
