package unnamed

/** The zone row of a parking payment or reservation list; tapping it opens the choice of zone. */
class ParkingZoneItem : DiffItem()
