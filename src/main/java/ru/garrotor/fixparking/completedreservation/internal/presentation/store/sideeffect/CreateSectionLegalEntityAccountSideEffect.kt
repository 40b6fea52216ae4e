/*
 * Builds a QueryEffectStore for the legal-entity account section from shared members only, so it
 * has no dependencies and its empty @Inject constructor lets the injector create it directly.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.QueryEffectStore
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

internal class CreateSectionLegalEntityAccountSideEffect @Inject constructor() : QueryEffectStore(
    filter = StateActionLambda.legalEntityFilter,
    effectGenerator = StateActionLambda.legalEntityAction,
    errorMapper = ZoneMapperLambda.legalEntityMapper
)
