package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

/**
 * Маппер транспортного средства в поток транспортного средства с флагом по умолчанию по его госномеру
 */
class VehicleVrpMapper(
  private val useCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
  private val kind: Int
): (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    // Kind 0 takes a wrapper, and kind 1 returns the stream without share, so each subscriber
    // repeats the lookup.
    return when (kind) {
      0 -> {
        // The input must also be a VehicleSelectedAction, or the next cast throws.
        val wrapper = p1 as VehicleActionWrapper
        val action = wrapper as VehicleSelectedAction
        toObservable(action.vehicle).share()
      }
      1 -> toObservable(p1 as Vehicle)
      else -> toObservable(p1 as Vehicle).share()
    }
  }

  /**
   * Получить транспортное средство с флагом по умолчанию по госномеру из локальных данных
   */
  private fun toObservable(vehicle: Vehicle): Observable<*> =
    useCase.buildUseCaseObservable(vehicle.vrp)
}
