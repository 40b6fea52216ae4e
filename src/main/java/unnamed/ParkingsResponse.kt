package unnamed

import ru.galnelio.domain.entity.parking.Parking

/** A city's parkings as loaded in one answer; [CityParkingMapper] 1 makes map items of them. */
data class ParkingsResponse(val items: List<Parking>)
