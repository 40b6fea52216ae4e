package unnamed

/** What keeps the city's map objects in step with the server, started and stopped by the sync use cases. */
interface MapObjectsSyncher
