/*
 * Applies one of three actions to the captured list, chosen by kind. It either calls every
 * function in the list with the argument, removes vehicle types based on an optional zone, or sets
 * each map item's free-spaces state from its occupancy data and the config's color strategy. Kinds
 * 1 and 2 change the list in place and return that same list.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.zone.Zone

class MapItemsLambda(
    @JvmField val items: MutableList<Any?>, @JvmField val kind: Int,
) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                val size = items.size
                // size is read once, so functions added to the list during the loop are not
                // called.
                for (i in 0 until size) {
                    (items[i] as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(p1)
                }
                return Unit
            }

            1 -> {
                val option: OptionalValue<Zone> = p1 as OptionalValue<Zone>
                // Убираем типы ТС, для которых у зоны есть тарифы; без тарифов список очищается целиком
                val toRemove2 = option.takeIf { it.isPresent }?.value?.prices?.map { it.vehicleType }
                    ?: items
                // If the zone is absent or its prices are null, removeAll receives the list itself
                // and clears it; an empty prices list removes nothing.
                items.removeAll(toRemove2)
                return items
            }

            else -> {
                val Config: Config = p1 as Config
                val items2: MutableList<MapItem> = items as MutableList<MapItem>
                for (mapItem in items2) {
                    // The state is recomputed for every item on each call from its free-space
                    // percentage, blocked flag and the config strategy.
                    mapItem.freeSpacesState = OccupancyStates.resolveFreeSpacesState(
                        mapItem.percentFreeSpaces,
                        mapItem.blocked,
                        Config.mapOccupancyColorsStrategy
                    )
                }
                return items2
            }
        }
    }

}
