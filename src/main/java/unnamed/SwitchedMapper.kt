package unnamed

import ru.galnelio.coreconfiguration.city.repository.CityLocalRepositoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityRemoteRepositoryImpl

/**
 * Применяет переданную функцию к значению; способ применения выбирается по индексу.
 */
class SwitchedMapper(
    @JvmField val index: Int,
    @JvmField val delegate: Function1<Any?, Any?>
) : Mapper2<Any?, Any?> {

    override fun apply(it: Any): Any? {
        // Indexes 10 to 13 are the city repositories' mappings (local 10/11, remote 12/13), single
        // city versus list (no caller passes them; the repositories declare no such helpers, so the
        // delegate is applied to the city, or to each city of the list); any other index calls
        // delegate directly on the value.
        return when (index) {
            10, 12 -> delegate.invoke(it)
            11, 13 -> (it as List<*>).map(delegate)
            else -> delegate.invoke(it)
        }
    }
}
