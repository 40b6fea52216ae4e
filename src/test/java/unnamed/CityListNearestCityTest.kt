/*
 * Runs CityWithDistanceToViewModelMapper through UiDispatchLambda on an empty list and checks that
 * the result has no view models and an empty nearest-city id.
 */
package unnamed

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper

class CityListNearestCityTest {

    @Test
    fun emptyCityListWithDistancesHasNoNearestCity() {
        // A ResourceManager proxy that throws on every call, so the test fails if the empty case
        // touches resources at all.
        val resources = Proxy.newProxyInstance(ResourceManager::class.java.classLoader,
            arrayOf(ResourceManager::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as ResourceManager
        val result = UiDispatchLambda(CityWithDistanceToViewModelMapper(resources), 1)
            .invoke(emptyList<CityWithDistance>()) as SuccessLoadCityList
        assertEquals(emptyList<CityViewModel>(), result.cityViewModels)
        assertEquals("", result.nearestCityId)
    }
}
