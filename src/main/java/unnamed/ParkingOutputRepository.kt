package unnamed

/** Passes the parking chosen on the map to the screen that asked for it (ParkingOutputHolder). Its users read it through the implementation. */
interface ParkingOutputRepository
