/*
 * Configures a QueryEffectStore purely from shared objects: actionFilter29, the
 * ActionFilterLambda3.RenewalEffect query and MappingLambda.ignoreErrorD.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFilterLambda3
import unnamed.FixParkingEpicFunction
import unnamed.MappingLambda
import unnamed.QueryEffectStore

/**
 * Nothing is injected, so each instance is configured identically.
 */
class CreateReservationCostParamsSideEffect @Inject constructor() : QueryEffectStore(
    filter = FixParkingEpicFunction.actionFilter29,
    epicQuery = ActionFilterLambda3.RenewalEffect,
    errorMapper = MappingLambda.ignoreErrorD
)
