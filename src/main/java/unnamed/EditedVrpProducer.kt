package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.usecase.editvrp.SaveEditedVrpUseCase

/**
 * Keeps the number being edited on the edit-vehicle screen, chosen by [kind]: 0 clears it, any
 * other kind saves the number of the screen's state. The source answers no action; it completes
 * once the number is stored.
 */
class EditedVrpProducer(
    private val saveEditedVrpUseCase: SaveEditedVrpUseCase,
    private val kind: Int,
) : (Any?, Any?) -> Observable<Any> {

    override fun invoke(state: Any?, action: Any?): Observable<Any> {
        val vrp = when (kind) {
            0 -> ""
            else -> (state as EditVehicleState).vrp
        }
        return saveEditedVrpUseCase.buildUseCaseCompletable(vrp).toObservable()
    }
}
