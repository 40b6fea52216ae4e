/*
 * Builds a new CallableSingle for each MapParams, around a TaskCallable holding the params and
 * GetMapBoundsUseCase; invoke and loadBounds return the same kind of object for every value of
 * type.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase

class MapBoundsMapper(val useCase: GetMapBoundsUseCase, val type: Int) :
    Lambda<CallableSingle>(1), Function1<MapParams, CallableSingle> {

    // both variants build the same single
    fun loadBounds(params: MapParams): CallableSingle {
        return when (type) {
            0 -> {
                val callable = TaskCallable(params, useCase, 5)
                CallableSingle(callable, 2)
            }

            else -> {
                val callable = TaskCallable(params, useCase, 5)
                CallableSingle(callable, 2)
            }
        }
    }

    /**
     * The Lambda arity of 1 matches this single-argument invoke, so callers can pass the object
     * wherever a one-argument function is expected.
     */
    override fun invoke(params: MapParams): CallableSingle {
        return when (type) {
            0 -> loadBounds(params)
            else -> loadBounds(params)
        }
    }
}
