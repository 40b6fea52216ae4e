package unnamed

import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase

/**
 * Supplier of an action source's stream: the locally stored parking of [parkingId], through
 * [useCase]. [index] tells apart the action sources that use it; each maps the parking with its
 * own mapper.
 */
class ParkomatSelectionLambda(
    private val useCase: GetParkingByIdUseCase,
    private val parkingId: Int,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = useCase.getParkingById(parkingId)
}
