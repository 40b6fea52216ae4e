package unnamed

/** The legend button of the map was clicked: the parking legend screen opens. */
object OpenParkingLegend : MapAction()
