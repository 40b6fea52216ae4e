package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** The user's location as the light parking panel got it (the distance to the parking is measured from it). */
data class UserLocationAction(val coordinates: MapCoordinates) : SelectedParkingLiteAction()
