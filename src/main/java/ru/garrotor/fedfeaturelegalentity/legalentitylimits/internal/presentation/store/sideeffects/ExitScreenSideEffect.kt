/*
 * Side effect that leaves the legal entity limits screen: it reduces with EXIT_STATE, hands the
 * exit to LegalEntityOutput through ExitScreenEffect and maps errors with EXIT_ERROR_MAPPER.
 */
package ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.ErrorMapperLambda
import unnamed.ExitScreenEffect
import unnamed.LegalEntityOutput
import unnamed.SideEffect
import unnamed.StateReducerLambda

class ExitScreenSideEffect @Inject constructor(
    output: LegalEntityOutput
) : SideEffect(
    stateReducer = StateReducerLambda.EXIT_STATE,
    effect = ExitScreenEffect(output = output),
    errorMapper = ErrorMapperLambda.EXIT_ERROR_MAPPER
)
