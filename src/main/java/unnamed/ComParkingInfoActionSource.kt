package unnamed

import ru.galnelio.domain.usecase.comparking.GetInfoComParkingUseCase

/**
 * Loads the information of the barrier parking [parkingId] once the payment store is built, and
 * dispatches it as the store's action (on the main thread).
 */
class ComParkingInfoActionSource(
    parkingId: Int,
    getInfoComParkingUseCase: GetInfoComParkingUseCase,
) : ActionSource(
    supplier = GetInfoComParkingLambda(parkingId, getInfoComParkingUseCase),
    name = "ComParkingInfoActionSource",
)
