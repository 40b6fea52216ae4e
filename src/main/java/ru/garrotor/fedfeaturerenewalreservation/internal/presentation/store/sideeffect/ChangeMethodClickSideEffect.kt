/*
 * Builds a QueryEffectStore with actionFilter24 as its filter and MappingLambda.ignoreErrorA as
 * its error mapper. Its epic query is a RenewalActionFunction over the injected
 * RenewalReservationOutput.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.FixParkingEpicFunction
import unnamed.MappingLambda
import unnamed.QueryEffectStore
import unnamed.RenewalActionFunction
import unnamed.RenewalReservationOutput

class ChangeMethodClickSideEffect @Inject constructor(
    renewalReservationOutput: RenewalReservationOutput
) : QueryEffectStore(
    filter = FixParkingEpicFunction.actionFilter24,
    epicQuery = RenewalActionFunction(renewalReservationOutput, 0),
    errorMapper = MappingLambda.ignoreErrorA
)
