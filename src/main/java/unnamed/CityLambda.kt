package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * The token sync's steps about one [city]: [kind] 2 lets pass the saved cities other than it (the
 * city signed in to holds a fresh token); 3 pairs it with its last sync time.
 */
class CityLambda(private val city: City, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> (value as City).cityId != city.cityId
        3 -> Pair(city, value)
        else -> throw IllegalArgumentException("CityLambda kind $kind")
    }
}
