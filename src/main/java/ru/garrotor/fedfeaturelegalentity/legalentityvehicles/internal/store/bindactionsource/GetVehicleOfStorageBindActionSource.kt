/*
 * Declares a bind-action source for the GET_VEHICLE_OF_STORAGE filter. Its effect is a
 * MultiActionLambda2 over the injected GetEditedVrpUseCase, and errorToLoadMapper3 resolves
 * failures.
 */
package ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.editvrp.GetEditedVrpUseCase

import unnamed.BindActionSource
import unnamed.MappingFunction3
import unnamed.MultiActionLambda2
import unnamed.StateReducerLambda
import unnamed.VehicleAction
import unnamed.VehicleState

/**
 * Only the use case is injected, because the filter and the error mapper are fixed here.
 */
internal class GetVehicleOfStorageBindActionSource @Inject constructor(
    getEditedVrpUseCase: GetEditedVrpUseCase
) : BindActionSource(
    actionFilter = StateReducerLambda.GET_VEHICLE_OF_STORAGE,
    effect = MultiActionLambda2(getEditedVrpUseCase, 1),
    errorResolution = MappingFunction3.errorToLoadMapper3
)
