package unnamed

/** What the parking panel reports to the map coordinator. */
interface ParkingOutput
