package unnamed

/** Gated (barrier) parkings: their costs and payments (GatedParkingRepositoryImpl). */
interface GatedParkingRepository
