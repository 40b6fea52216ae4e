/*
 * Builds a QueryEffectStore filtered by ActionFilterLambda3.CostLoadFilter, with
 * MappingLambda.ignoreErrorE for errors. Its epic query is a RenewalActionFunction over the
 * RenewalReservationOutput.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFilterLambda3
import unnamed.MappingLambda
import unnamed.QueryEffectStore
import unnamed.RenewalActionFunction
import unnamed.RenewalReservationOutput

/**
 * Uses the same function type as ChangeMethodClickSideEffect, built with 1 instead of 0.
 */
class ExitReservationSideEffect @Inject constructor(
    renewalReservationOutput: RenewalReservationOutput
) : QueryEffectStore(
    filter = ActionFilterLambda3.CostLoadFilter,
    epicQuery = RenewalActionFunction(renewalReservationOutput, 1),
    errorMapper = MappingLambda.ignoreErrorE
)
