/*
 * Declares a bind-action source for the GET_PORTION_VEHICLES filter. Its effect is an
 * ActionEffectLambda4 over the account use case, the vehicles-by-id use case and the VrpFormatter,
 * and errors are mapped by errorToLoadMapper2.
 */
package ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityVehiclesByIdUseCase

import unnamed.ActionEffectLambda4
import unnamed.BindActionSource
import unnamed.MappingFunction3
import unnamed.StateReducerLambda
import unnamed.VehicleAction
import unnamed.VehicleState
import unnamed.VrpFormatter

internal class GetPortionVehiclesBindActionSource @Inject constructor(
    getLegalEntityVehiclesByIdUseCase: GetLegalEntityVehiclesByIdUseCase,
    accountLocalUseCase: GetAccountLocalUseCase,
    vrpFormatter: VrpFormatter
) : BindActionSource(
    actionFilter = StateReducerLambda.GET_PORTION_VEHICLES,
    effect = ActionEffectLambda4(accountLocalUseCase, getLegalEntityVehiclesByIdUseCase, vrpFormatter, 6),
    errorResolution = MappingFunction3.errorToLoadMapper2
)
