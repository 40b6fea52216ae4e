package unnamed

/**
 * A city's answer kept in [CityInteractor.cache] with the time (ms) it was stored at; TaskCallable 4
 * reuses it while it is younger than two seconds.
 */
class CityCacheEntry(
    val value: Any,
    val timestamp: Long
)
