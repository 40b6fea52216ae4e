package unnamed

/** Commercial (barrier) parkings and their costs. Its users read it through the implementation. */
interface ComParkingRepository
