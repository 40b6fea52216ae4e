/*
 * Configures a QueryEffectStore named for checking whether changes are blocked: its effect
 * generator combines the time manager, a local lookup of a legal-entity driver by id, and
 * resources, alongside the changes-blocked filter and mapper.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByIdLocalUseCase

import unnamed.ActionEffectLambda4
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.TimeManager
import unnamed.ZoneMapperLambda

/**
 * ActionEffectLambda4 takes tag 18 with these three dependencies; the confirmation section builds
 * the same class with other dependencies and tag 19.
 */
internal class CheckChangesBlockedSideEffect @Inject constructor(
    getLegalEntityDriverByIdLocalUseCase: GetLegalEntityDriverByIdLocalUseCase,
    timeManager: TimeManager,
    resourceManager: ResourceManager
) : QueryEffectStore(
    filter = StateActionLambda.changesBlockedFilter,
    // the trailing number selects the body of the shared lambda class
    effectGenerator = ActionEffectLambda4(
        timeManager,
        getLegalEntityDriverByIdLocalUseCase,
        resourceManager,
        18
    ),
    errorMapper = ZoneMapperLambda.changesBlockedMapper
)
