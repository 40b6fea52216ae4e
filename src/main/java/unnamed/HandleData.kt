package unnamed

/**
 * What SyncCityFlow hands the map-objects sync beside the city id ([SessionHolder.data]): the
 * module it wraps ([CityModule]); no sync step reads it.
 */
class HandleData(@JvmField val module: Any?)
