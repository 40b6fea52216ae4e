package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * The two steps of the map's programmatic selection (MultiActionLambda2 11,
 * SelectedMapObjectProgrammaticallyBindActionSource) after the map items have been loaded again
 * ([action] is that [MapItemsState2]): kind 0 finds the stored reservation's item among the new
 * items (empty when the reservation is not stored or not on the map), kind 1 turns it into
 * [SelectMapItem], which refreshes the map's selection with the new item.
 */
class NetworkAvailabilityFunction(private val action: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val reservation = (value as OptionalValue<*>).orNull() as Reservation?
            val itemId = reservation?.let { MapItem.createIdForReservation(it.id) }
            OptionalValue((action as MapItemsState2).mapItems.firstOrNull {
                it.type == MapItemType.RESERVATION && it.id == itemId
            })
        }
        else -> SelectMapItem((value as OptionalValue<*>).orNull() as MapItem?)
    }
}
