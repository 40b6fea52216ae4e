package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.usecase.geojson.toMapItem

/**
 * A step of the map's parkings refresh, picked by [id]: 25 turns the local config's value into the
 * map items of the [parkings] paired with the parkings themselves (the pair whose items'
 * GeoJSON MapParkingsLambda then writes), as UpdateGeoJsonUseCase builds them.
 */
class ViewModelLambda(
    private val viewModel: MapParkingsViewModel,
    private val parkings: List<Parking>,
    private val id: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (id) {
        25 -> Pair(parkings.map { it.toMapItem() }, parkings)
        else -> throw IllegalArgumentException("Unknown view model step $id")
    }
}
