package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Keeps, of a list of [CityWithDistance], the cities whose id the user saved ([savedIds]), in the
 * list's order.
 */
class SavedCitiesFilter(
    @JvmField val savedIds: Set<String>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        (value as List<*>).filterIsInstance<CityWithDistance>().filter { savedIds.contains(it.city.cityId) }
}
