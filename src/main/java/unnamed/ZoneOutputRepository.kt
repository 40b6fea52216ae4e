package unnamed

/** Passes the zone chosen on the zone screen to the screen that asked for it (ZoneOutputRepositoryImpl). */
interface ZoneOutputRepository
