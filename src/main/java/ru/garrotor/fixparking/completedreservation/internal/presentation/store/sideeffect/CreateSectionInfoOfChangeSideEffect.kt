/*
 * Configures a QueryEffectStore for the info-of-change section, whose effect generator combines
 * the use case that gets the info-of-changes type, the time manager, the redesign factory and
 * resources.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.garrotor.fixparking.completedreservation.internal.domain.factories.InfoOfChangesFactoryRedesign
import ru.garrotor.fixparking.completedreservation.internal.domain.usecases.GetInfoOfChangesTypeUseCase

import unnamed.ActionEffectLambda3
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.TimeManager
import unnamed.ZoneMapperLambda

/**
 * Unlike the other tagged lambdas in this package, ActionEffectLambda3 takes its selecting number
 * first, so 13 leads the argument list and the four dependencies follow in this order.
 */
internal class CreateSectionInfoOfChangeSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    getInfoOfChangesTypeUseCase: GetInfoOfChangesTypeUseCase,
    infoOfChangesFactory: InfoOfChangesFactoryRedesign,
    timeManager: TimeManager
) : QueryEffectStore(
    filter = StateActionLambda.infoOfChangeFilter,
    // the leading number selects the body of the shared lambda class
    effectGenerator = ActionEffectLambda3(
        13,
        getInfoOfChangesTypeUseCase,
        timeManager,
        infoOfChangesFactory,
        resourceManager
    ),
    errorMapper = ZoneMapperLambda.infoOfChangeMapper
)
