package unnamed

import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase

/**
 * What the gated parking's cost is asked for (EffectDispatcher 17): the card number of the
 * parking ticket. No caller builds that kind today.
 */
class GatedParkingCostParams {
    var parkingId: String? = null
}

/**
 * The cost for [params]: [GetGatedParkingCostUseCase.getGatedParkingCost] reads the card number
 * from its holder's `view` (and the serial number, left empty, from `sizeWidth`).
 */
fun GetGatedParkingCostUseCase.buildUseCase(params: GatedParkingCostParams): Observable<*> =
    getGatedParkingCost(ImageViewTintHelper().also { it.view = params.parkingId })
