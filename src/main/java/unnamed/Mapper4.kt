package unnamed

import io.reactivex.functions.BiFunction

/**
 * A two-argument function as an Rx combining step; [kind] 1 (the settings screen's join of the two
 * notification checks with ActionEpic 4) hands both values to [function] and emits its result.
 */
class Mapper4(private val function: Function2<Any, Any, Any>, private val kind: Int) : BiFunction<Any, Any, Any> {

    override fun apply(first: Any, second: Any): Any = function.invoke(first, second)
}
