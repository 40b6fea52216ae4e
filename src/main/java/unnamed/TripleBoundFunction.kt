package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper

/**
 * One-argument store lambdas with three bound values; [kind] picks the body.
 * 5: the saved cities with distance as view models (the state's nearest city is labelled so), with
 * the view model of the last authorized city ([bound3], its id), as a Pair for CityListMapper 21.
 */
class TripleBoundFunction(
    @JvmField val bound1: Any?,
    @JvmField val bound2: Any?,
    @JvmField val bound3: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val cities = (value as List<*>).map { it as CityWithDistance }
        val state = bound2 as CitySelectionState
        val lastAuthorizedCityId = bound3 as String?
        val viewModels = (bound1 as CityWithDistanceToViewModelMapper).mapCitiesWithDistance(state.nearestCityId, cities)
        return Pair(viewModels, viewModels.firstOrNull { it.cityId == lastAuthorizedCityId })
    }
}
