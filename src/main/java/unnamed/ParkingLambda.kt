/*
 * One function object whose kind picks the conversion: kind 0 calls j on its argument with index
 * and returns null, kinds 1 and 2 turn a Parking into a Focus on a selected map object, and higher
 * kinds build a PaginatorState. In every branch, index is reused as the selected object's id or as
 * the page number.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking

class ParkingLambda(
    val index: Int,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as ru6).j(index)
                null
            }
            // Kinds 1 and 2 share this path and differ only in the item type picked below.
            1 -> toMapItem(p1 as Parking)
            2 -> toMapItem(p1 as Parking)
            // Odd kinds 3, 5, 7 and 9 take a plain list; kinds 4, 6, 8 and any other value take an
            // OptionalValue.
            3 -> toPageFromList(p1 as List<Any?>)
            4 -> toPageFromResult(p1 as OptionalValue<*>)
            5 -> toPageFromList(p1 as List<Any?>)
            6 -> toPageFromResult(p1 as OptionalValue<*>)
            7 -> toPageFromList(p1 as List<Any?>)
            8 -> toPageFromResult(p1 as OptionalValue<*>)
            9 -> toPageFromList(p1 as List<Any?>)
            else -> toPageFromResult(p1 as OptionalValue<*>)
        }
    }

    fun toMapItem(parking: Parking): Focus {
        // A parking with no center is focused at (0.0, 0.0).
        val coordinates = parking.center?.pointMapCoordinate ?: MapCoordinates(0.0, 0.0)
        val type = if (kind == 1) MapItemType.PARKING else MapItemType.PARKING_WITH_RESERVATION
        val mapObject = SelectedMapObject(index, type)
        return Focus(mapObject, coordinates)
    }

    fun toPageFromList(result: List<Any?>): PaginatorState {
        val isMap = kind == 5
        val page = PaginatorState()
        page.data = result
        page.currentPage = index
        page.totalPages = -1
        // Only kind 5 gets a page size of 10; kinds 3, 7 and 9 get 20.
        page.pageSize = if (isMap) 10 else 20
        return page
    }

    fun toPageFromResult(result: OptionalValue<*>): PaginatorState {
        // Only the first page takes the loaded items; later pages start empty
        val data: List<Any?> = if (index == 1 && result.isPresent()) {
            result.get() as List<Any?>
        } else {
            ArrayList()
        }
        val isMap = kind == 6
        val page = PaginatorState()
        page.data = data
        page.currentPage = index
        page.totalPages = -1
        // Only kind 6 gets a page size of 10. For example, kind 6 with index 2 yields empty data
        // and a size of 10.
        page.pageSize = if (isMap) 10 else 20
        return page
    }
}
