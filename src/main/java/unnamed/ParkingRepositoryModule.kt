package unnamed

/**
 * The application component's module of the parking repositories (map items, parkings, reminders)
 * that ParkingServicesFactory builds.
 */
class ParkingRepositoryModule
