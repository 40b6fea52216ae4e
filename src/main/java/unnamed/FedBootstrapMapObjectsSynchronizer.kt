package unnamed

/** Starts the sync of the map's parkings once the time of the last sync is known. */
typealias FedBootstrapMapObjectsSynchronizer = ParkingSyncCoordinator
