package unnamed

import io.reactivex.functions.BiFunction

/**
 * Kind 21: the full map's terminals and parkomats (two local lists, each an [OptionalValue]) as one
 * list, terminals first.
 */
class MapItemsCombiner(private val kind: Int) : BiFunction<Any, Any, Any> {

    override fun apply(terminals: Any, parkomats: Any): Any =
        listOf(terminals, parkomats).flatMap { (it as OptionalValue<*>).orNull() as List<*>? ?: emptyList<Any?>() }
}
