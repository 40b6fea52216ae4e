package unnamed

/**
 * Int-selector function over a captured city id. Kind 8 (last step of TaskCallable 4): stores the
 * city's answer in [CityInteractor.cache] under [cityId], stamped with the current time.
 */
class CityIdMapper(
    val cityId: String,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        else -> {
            CityInteractor.cache[cityId] = CityCacheEntry(value!!, System.currentTimeMillis())
            Unit
        }
    }
}
