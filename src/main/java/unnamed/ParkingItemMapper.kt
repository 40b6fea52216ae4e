package unnamed

import io.reactivex.functions.Function

/**
 * Maps what a parking repository ([owner]) reads from its local store. Kind 1 (the map items of
 * ParkingRepositoryImpl.getMapItems): the OptionalValue of a list becomes the list itself, an
 * empty value an empty list.
 */
class ParkingItemMapper(val owner: Any?, val kind: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any = (value as OptionalValue<*>).orNull() as List<*>? ?: emptyList<Any?>()
}
