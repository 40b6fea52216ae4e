/*
 * Two-argument function that, by index, casts its arguments to map, light-map or other state and
 * action types, then builds the location permission single from the use case and observes the
 * result on the main thread. Indexes 0 and 1 map the result to an action through SingleMap; any
 * other index flat-maps it through toNearestResult. The arguments are only cast, never read, so a
 * mismatched type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase

/**
 * Builds the location permission check selected by [index], observed on the main thread.
 */
class LocationPermissionLambda(
    val useCase: CheckLocationPermissionUseCase,
    val index: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> {
            p1 as MapState
            p2 as MapAction
            val mapped = SingleMap(useCase.buildUseCaseSingle(), MapFunctionAdapter(18, PermissionResultMappers.toMapAction), 1)
            MainThreadSchedulers.observeOn(mapped, MainThreadSchedulers.mainThread())
        }
        1 -> {
            p1 as MapLiteState
            p2 as MapLiteAction
            // Index 1 maps the permission result into the light map's action.
            val mapped = SingleMap(useCase.buildUseCaseSingle(), MapFunctionAdapter(22, PermissionResultMappers.toMapLiteAction), 1)
            MainThreadSchedulers.observeOn(mapped, MainThreadSchedulers.mainThread())
        }
        else -> {
            p1 as MapState2
            p2 as Any
            val chained = FlatMappedObservable(useCase.buildUseCaseSingle(), MapFunctionAdapter(12, PermissionResultMappers.toNearestResult), 0)
            MainThreadSchedulers.observeOn(chained, MainThreadSchedulers.mainThread())
        }
    }
}
