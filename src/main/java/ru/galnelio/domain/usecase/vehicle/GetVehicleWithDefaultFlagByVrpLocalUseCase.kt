package ru.galnelio.domain.usecase.vehicle

import javax.inject.Inject
import ru.galnelio.data.model.vehicle.VehicleRealm
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.account.IsDefaultVehicleUseCase
import unnamed.RxObservable
import unnamed.UseCase

class GetVehicleWithDefaultFlagByVrpLocalUseCase @Inject constructor(
        private val getVehicleByVrpLocalUseCase: GetVehicleByVrpLocalUseCase,
        val isDefaultVehicleUseCase: IsDefaultVehicleUseCase
) : UseCase() {

    /**
     * The vrp given to the lookup is passed again to isDefaultVehicle. Each emitted vehicle,
     * possibly null, is mapped through that call, so the result depends on both the vrp and the
     * found vehicle.
     */
    fun buildUseCaseObservable(vrp: String): RxObservable<VehicleRealm?> =
            getVehicleByVrpLocalUseCase.buildUseCaseObservable(vrp)
                    .flatMap { isDefaultVehicleUseCase.isDefaultVehicle(vrp, it) }
}
