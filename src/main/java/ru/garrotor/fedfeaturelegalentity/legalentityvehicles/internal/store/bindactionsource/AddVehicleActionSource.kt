/*
 * Declares a bind-action source: actions matched by the ADD_VEHICLE filter run an
 * OutputCallbackLambda built around the injected VehicleOutput, and failures go through
 * errorToLoadMapper.
 */
package ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource

import javax.inject.Inject

import unnamed.BindActionSource
import unnamed.MappingFunction3
import unnamed.OutputCallbackLambda
import unnamed.StateReducerLambda
import unnamed.VehicleAction
import unnamed.VehicleOutput
import unnamed.VehicleState

internal class AddVehicleActionSource @Inject constructor(
    output: VehicleOutput,
) : BindActionSource(
    actionFilter = StateReducerLambda.ADD_VEHICLE,
    effect = OutputCallbackLambda(output, 0),
    errorResolution = MappingFunction3.errorToLoadMapper
)
