/*
 * Builds an action source from a VehicleOutputSourceLambda over the injected repository and routes
 * its result to OutputBindings.selectedVehicle.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionSource
import unnamed.OutputBindings
import unnamed.VehicleOutputRepository
import unnamed.VehicleOutputSourceLambda

/**
 * Extends ActionSource and takes no matcher, unlike the BindActionSource classes in this package.
 */
internal class GetSelectedLegalEntityVehicleActionSource @Inject constructor(
    getVehicleOutputRepository: VehicleOutputRepository
) : ActionSource(
    VehicleOutputSourceLambda(getVehicleOutputRepository, 0),
    OutputBindings.selectedVehicle
)
