package unnamed

import io.reactivex.functions.BiFunction
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.parkomat.Parkomat
import ru.galnelio.domain.entity.terminal.Terminal

/**
 * Kind 21: the full map's terminals and parkomats (two local lists, each an [OptionalValue]) as one
 * list of map items, terminals first.
 */
class MapItemsCombiner(private val kind: Int) : BiFunction<Any, Any, Any> {

    override fun apply(terminals: Any, parkomats: Any): Any =
        items(terminals).map { MapItem(it as Terminal) } + items(parkomats).map { MapItem(it as Parkomat) }

    private fun items(list: Any): List<*> = (list as OptionalValue<*>).orNull() as List<*>? ?: emptyList<Any?>()
}
