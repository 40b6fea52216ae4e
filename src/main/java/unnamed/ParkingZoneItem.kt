package unnamed

/**
 * The zone row of a parking payment or reservation list (the completed reservation's: SectionZoneItem); tapping it opens
 * the choice of zone.
 */
abstract class ParkingZoneItem(id: Int) : DiffItem(id)
