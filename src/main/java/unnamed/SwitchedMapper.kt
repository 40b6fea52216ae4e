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

    override fun apply(it: Any?): Any? {
        // Indexes 10 to 13 route through the city repository helpers, single city versus list; any
        // other index calls delegate directly on the value.
        return when (index) {
            10 -> CityLocalRepositoryImpl.applyCityMapper(it, delegate)
            11 -> CityLocalRepositoryImpl.applyCitiesMapper(it, delegate)
            12 -> CityRemoteRepositoryImpl.applyCityMapper(it, delegate)
            13 -> CityRemoteRepositoryImpl.applyCitiesMapper(it, delegate)
            else -> delegate.invoke(it)
        }
    }
}
