package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The city selection's mappers of a loaded city list (ReactiveEpicFunction 1); each applies the
 * wrapped [function], and [kind] says what its answer becomes: 5 keeps it (the cities with
 * distance, narrowed to the saved ones); 20 and 21 turn the view models and the last authorized
 * city's view model (a Pair, from BoundFunction 22 without distance or TripleBoundFunction 5 with
 * it) into [SavedCitiesLoaded].
 */
class CityListMapper(
    @JvmField val kind: Int,
    @JvmField val function: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val mapped = (function as Function1<Any?, Any?>).invoke(value)
        return when (kind) {
            5 -> mapped
            else -> {
                val (viewModels, lastAuthorized) = mapped as Pair<*, *>
                SavedCitiesLoaded(viewModels as List<CityViewModel>, lastAuthorized as CityViewModel?)
            }
        }
    }
}
