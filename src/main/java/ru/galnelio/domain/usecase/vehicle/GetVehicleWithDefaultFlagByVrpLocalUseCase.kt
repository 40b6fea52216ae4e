/*
 * Looks up a locally stored vehicle by its VRP and turns each lookup result into a
 * vehicle-with-default-flag stream, by handing the unwrapped vehicle to IsDefaultVehicleUseCase.
 */
package ru.galnelio.domain.usecase.vehicle

import io.reactivex.Observable
import javax.inject.Inject
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.account.IsDefaultVehicleUseCase
import unnamed.OptionalValue
import unnamed.UseCase

class GetVehicleWithDefaultFlagByVrpLocalUseCase @Inject constructor(
        private val getVehicleByVrpLocalUseCase: GetVehicleByVrpLocalUseCase,
        val isDefaultVehicleUseCase: IsDefaultVehicleUseCase
) : UseCase() {

    fun buildUseCaseObservable(vrp: String): Observable<VehicleWithDefaultFlag> =
            (getVehicleByVrpLocalUseCase.getVehicleByVrp(vrp) as Observable<*>)
                    .flatMap { found: Any ->
                        val vehicle = (found as? OptionalValue<*>)?.value as? Vehicle ?: found as? Vehicle
                        // The vehicle here is unwrapped from an OptionalValue or taken as a bare
                        // Vehicle; any other result, or an empty optional, passes null.
                        isDefaultVehicleUseCase.isDefaultVehicle(vrp, vehicle)
                    }
}
