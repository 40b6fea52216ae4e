package unnamed

import ru.galnelio.domain.entity.config.city.City

/** The selected parking's panel read the current city, which its prices and texts depend on. */
data class CityUpdatedEvent(val city: City) : SelectedParkingAction()
