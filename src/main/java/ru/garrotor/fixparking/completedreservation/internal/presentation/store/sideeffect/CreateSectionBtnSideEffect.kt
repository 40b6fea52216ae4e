/*
 * Configures a QueryEffectStore for the button section, whose effect generator receives resources
 * and the flow injected under the name btnClickSharedFlow.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import javax.inject.Named

import unnamed.ReservationChangeLambda
import unnamed.ChangesFlow
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

internal class CreateSectionBtnSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    @Named(value = "btnClickSharedFlow")
    sharedFlow: ChangesFlow
) : QueryEffectStore(
    filter = StateActionLambda.sectionBtnFilter,
    // the trailing number selects the body of the shared lambda class
    effectGenerator = ReservationChangeLambda(resourceManager, sharedFlow, 5),
    errorMapper = ZoneMapperLambda.sectionBtnMapper
)
