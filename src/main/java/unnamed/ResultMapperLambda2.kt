package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.reservation.UpdatedCost
import ru.galnelio.domain.entity.spaces.FreeSpacesState

/** Mapping function whose result depends on [kind]. */
class ResultMapperLambda2(
    private val kind: Int,
    private val duration: Int?
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any {
        return when (kind) {
            0 -> {
                val items = p0 as List<MapItem>
                // Kind 0 wraps the list unchanged.
                MapItemsState2(duration, items)
            }
            1 -> {
                val mapItems = p0 as List<MapItem>
                for (item in mapItems) {
                    // Only blocked == true marks BLOCKED; false and null both reset to DEFAULT,
                    // overwriting any earlier state in place.
                    item.freeSpacesState =
                        if (item.blocked == true) FreeSpacesState.BLOCKED else FreeSpacesState.DEFAULT
                }
                MapItemUpdate(duration, mapItems)
            }
            else -> {
                val cost = p0 as UpdatedCost
                // The other kinds ignore a null duration, but this branch requires a non-null one.
                SingleBuilder.singleJust(DurationAndNewCost(duration!!, cost))
            }
        }
    }
}
