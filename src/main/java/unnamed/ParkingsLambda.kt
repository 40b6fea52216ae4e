package unnamed

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import ru.galnelio.domain.entity.parking.Parking

/**
 * The step of the map's parkings refresh that runs once their GeoJSON is written, picked by [id]:
 * 29 keeps the [parkings] in the [viewModel] by id, as the ones shown now (the next refresh
 * compares their free spaces with these).
 */
class ParkingsLambda(
    private val parkings: List<Parking>,
    private val viewModel: MapParkingsViewModel,
    private val id: Int
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        when (id) {
            29 -> viewModel.shownParkings = parkings.associateBy { it.id }
            else -> throw IllegalArgumentException("Unknown parkings step $id")
        }
        emitter.onComplete()
    }
}
