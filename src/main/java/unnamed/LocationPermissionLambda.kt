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

    /**
     * Both arguments are only type-checked; a mismatched state or action throws a
     * ClassCastException before the use case runs.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> {
            p1 as LocationStepState
            p2 as LocationStepAction
            // Index 0 maps the permission result into a reducer action.
            val mapped = MappedResultStream(useCase.buildUseCaseSingle(), ResultFunction(18, Reducer.reduceAction), 1)
            SchedulerCalls.observeMappedOn(mapped, MainThreadScheduler.mainThread())
        }
        1 -> {
            p1 as PermissionStepState
            p2 as PermissionStepAction
            // Index 1 maps errors through the error mapper and leaves successes unchanged.
            val mapped = MappedResultStream(useCase.buildUseCaseSingle(), ErrorFunction(22, MapReducer.mapOriginalError), 1)
            SchedulerCalls.observeMappedOn(mapped, MainThreadScheduler.mainThread())
        }
        else -> {
            p1 as MapStepState
            p2 as MapStepAction
            // Index 2 and above chain into a further stream rather than mapping values.
            val chained = ChainedResultStream(useCase.buildUseCaseSingle(), ChainFunction(12, ClickSource.permissionMapper), 0)
            SchedulerCalls.observeChainedOn(chained, MainThreadScheduler.mainThread())
        }
    }
}
