package unnamed

import io.reactivex.MaybeSource
import io.reactivex.CompletableSource

/**
 * Applies the mapper and casts the result to the type chosen by type code.
 */
class FunctionWrapper2(
    private val type: Int,
    private val mapper: (Any) -> Any
) : Mapper2<Any, Any> {
    /**
     * A result that does not match the cast for its code throws ClassCastException; codes above 28
     * expect CompletableSource.
     */
    override fun apply(value: Any): Any {
        return when (type) {
            0 -> mapper(value) as MaybeSource<*>
            1 -> mapper(value) as List<*>
            2 -> mapper(value) as MaybeSource<*>
            3 -> mapper(value) as CompletableSource
            4 -> mapper(value) as List<*>
            5 -> mapper(value) as Map<*, *>
            6 -> mapper(value) as MaybeSource<*>
            7 -> mapper(value) as List<*>
            8 -> mapper(value) as List<*>
            9 -> mapper(value) as Pair<*, *>
            10 -> mapper(value) as Pair<*, *>
            11 -> mapper(value) as BannerModel
            12 -> mapper(value) as MaybeSource<*>
            13 -> mapper(value) as CompletableSource
            14 -> mapper(value) as Pair<*, *>
            15 -> mapper(value) as BannerModel
            16 -> mapper(value) as List<*>
            17 -> mapper(value) as List<*>
            18 -> mapper(value) as CompletableSource
            19 -> mapper(value) as List<*>
            20 -> mapper(value) as BannerModel
            21 -> mapper(value) as CompletableSource
            22 -> mapper(value) as OptionalValue<*>
            // Code 23 casts to a boxed Long, so a null result fails here.
            23 -> mapper(value) as Long
            24 -> mapper(value) as CompletableSource
            25 -> mapper(value) as CompletableSource
            26 -> mapper(value) as CompletableSource
            27 -> mapper(value) as CompletableSource
            28 -> mapper(value) as BannerModel
            else -> mapper(value) as CompletableSource
        }
    }

}
