/*
 * Holds either query parameters for a parking search by map bounds (kind 3) or, from the
 * no-argument constructor, per-item bookkeeping (kind 2) in the same three loosely typed fields.
 * In kind 2, categoryIds is a map of saved values by item id, mapBounds is a list of values by
 * position, and selectedReservationId maps ids to restored values. setItems refills the last two
 * and attaches a listener to each item.
 */
package unnamed

import ru.galnelio.domain.entity.mapitem.MapBounds

// kind 2 keeps per-item values for a list of items, kind 3 holds the parking query parameters.
class GetParkingsByBoundsParams {

    val kind: Int
    var mapBounds: Any?
    var categoryIds: Any?
    var selectedReservationId: Any?

    constructor() {
        kind = 2
        mapBounds = ArrayList<Int>()
        categoryIds = HashMap<Long?, Int?>()
        selectedReservationId = HashMap<Long?, Int?>()
    }

    constructor(
        mapBounds: MapBounds?,
        categoryIds: List<*>?,
        selectedReservationId: Int?
    ) {
        kind = 3
        this.mapBounds = mapBounds
        this.categoryIds = categoryIds
        this.selectedReservationId = selectedReservationId
    }

    constructor(mapBounds: MapBounds?) {
        kind = 3
        this.mapBounds = mapBounds
        categoryIds = null
        selectedReservationId = -1
    }

    /**
     * Works only on a kind 2 instance; on kind 3 the casts throw ClassCastException. Items whose
     * id has a saved value get it back and the others get 0, so saved {5→3} with ids [5, 8] gives
     * the list [3, 0].
     */
    @Suppress("UNCHECKED_CAST")
    fun setItems(items: List<IdentifiableItem>, body: ItemBody) {
        (selectedReservationId as HashMap<*, *>).clear()
        (mapBounds as MutableList<*>).clear()
        val savedValues = categoryIds as HashMap<Long?, Int?>
        for (item in items) {
            if (savedValues.containsKey(item.getItemId())) {
                (selectedReservationId as HashMap<Long?, Int?>)[item.getItemId()] = savedValues[item.getItemId()] ?: 0
                (mapBounds as MutableList<Int>).add(savedValues[item.getItemId()] ?: 0)
                continue
            }
            (mapBounds as MutableList<Int>).add(0)
        }
        items.forEachIndexed { index, item ->
            val listener = ItemValueListener(this, items, body)
            item.listener = listener
            item.position = index
            val value = item.value
            // A zero value is skipped, so only items that already hold a value report it through
            // their new listener.
            if (value != 0) {
                listener.onValueChanged(value, index)
            }
        }
    }

    /**
     * Kind 2: measures [items]; each time one reports its height, [body] gets the heights of all of
     * them by position.
     */
    @Suppress("UNCHECKED_CAST")
    fun measureItems(items: List<IdentifiableItem>, body: (List<Int>) -> Unit) =
        setItems(items) { _, _ -> body(mapBounds as List<Int>) }

    override fun toString(): String {
        return when (kind) {
            3 -> "GetParkingsByBoundsParams{mapBounds=" + mapBounds + ", categoryIds=" + categoryIds +
                    ", selectedReservationId=" + selectedReservationId + "}"
            else -> super.toString()
        }
    }
}
