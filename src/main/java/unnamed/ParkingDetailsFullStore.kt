package unnamed

import ru.galnelio.domain.usecase.comparking.GetInfoComParkingUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdRemoteUseCase

/**
 * The parking details screen's store (SwitchingProvider8 10): the parking read from the server,
 * the local config and the barrier parking's information, over these three use cases. The
 * screen's component (EighthFeatureComponentImpl) is built nowhere yet, so nothing reads it.
 */
class ParkingDetailsFullStore(
    val getParkingByIdRemoteUseCase: GetParkingByIdRemoteUseCase,
    val getConfigLocalUseCase: GetConfigLocalUseCase,
    val getInfoComParkingUseCase: GetInfoComParkingUseCase,
)
