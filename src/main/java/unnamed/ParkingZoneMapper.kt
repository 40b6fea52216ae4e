package unnamed

import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking

/**
 * The parking picked on the light map ([ParkingSelectedAction]: [parkingId] in [selectedZone]),
 * once it is loaded: the map selects it at its centre, in the zone that was picked
 * ([SelectMapObject]).
 */
class ParkingZoneMapper(private val parkingId: Int, private val selectedZone: String) : (Any?) -> Any? {

    override fun invoke(parking: Any?): Any? = SelectMapObject(
        SelectedMapObject(parkingId, MapItemType.PARKING),
        (parking as Parking).center?.pointMapCoordinate ?: MapCoordinates(0.0, 0.0),
        selectedZone,
    )
}
