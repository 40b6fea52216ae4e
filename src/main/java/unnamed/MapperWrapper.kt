package unnamed

import io.reactivex.functions.Function

/**
 * An rx [Function] that applies a Kotlin mapper (kinds 1 and 13 both apply it as it is).
 */
class MapperWrapper(val kind: Int, val mapper: Any?) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = when (mapper) {
        is Function1<*, *> -> (mapper as (Any?) -> Any?).invoke(t)
        is Function<*, *> -> (mapper as Function<Any, Any>).apply(t)
        else -> StoreEffects.call(mapper, null, t)
    }!!
}
