/*
 * DataLoader set up with actionFilter20 as its action filter. Its effect is ActionEffectLambda3
 * kind 8, built from the reservation-by-id, vehicle-by-Vrp and zone-by-number local use cases and
 * the city repository. Load errors go through the shared loadErrorMapper.
 */
package unnamed

import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase

class ReservationZoneLoader(
    getReservationLocalByIdUseCase: GetReservationLocalByIdUseCase,
    getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
    getZoneByNumberLocalUseCase: GetZoneByNumberLocalUseCase,
    cityLocalRepository: CityRepository
) : DataLoader(
    FixParkingEpicFunction.actionFilter20,
    ActionEffectLambda3(8, getReservationLocalByIdUseCase, getVehicleWithDefaultFlagByVrpLocalUseCase, getZoneByNumberLocalUseCase, cityLocalRepository),
    ReactiveLambda.loadErrorMapper,
)
