/*
 * Adapts the converter to a function from map items to a nullable list of nullable map elements.
 */
package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem
import ru.garrotor.fedfeaturemap.map.internal.domain.MapItemToMapElementsConverter

class MapItemsLambda2(
    private val converter: MapItemToMapElementsConverter
) : Function1<List<MapItem>, List<MapElement?>?> {
    override fun invoke(it: List<MapItem>): List<MapElement?>? = converter.convertToMapElements(it)
}
