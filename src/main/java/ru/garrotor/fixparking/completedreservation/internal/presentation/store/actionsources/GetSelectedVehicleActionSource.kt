/*
 * Declares an action source for the selected vehicle, fed by a VehicleOutputSourceLambda over the
 * vehicle output repository with the number 1.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import unnamed.ResultSource2
import unnamed.VehicleOutputRepository
import unnamed.VehicleOutputSourceLambda
import unnamed.ZoneMapperLambda

class GetSelectedVehicleActionSource @Inject constructor(
    vehicleOutputRepository: VehicleOutputRepository
) : ResultSource2(VehicleOutputSourceLambda(vehicleOutputRepository, 1), ZoneMapperLambda.selectedVehicle)
