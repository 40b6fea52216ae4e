/*
 * Configures a QueryEffectStore for the confirmation-of-condition section, handing resources, the
 * confirmationOfConditionClickSharedFlow and a ConfirmationOutput to ActionEffectLambda4 with tag
 * 19, next to the confirmation filter and mapper.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import javax.inject.Named

import unnamed.ActionEffectLambda4
import unnamed.ChangesFlow
import unnamed.ConfirmationOutput
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

/**
 * Like the payment and zone sections, and unlike most classes in this package, it is public rather
 * than internal, so code outside the module can reference it.
 */
class CreateSectionConfirmationOfConditionSideEffect @Inject constructor(
    output: ConfirmationOutput,
    resourceManager: ResourceManager,
    @Named(value = "confirmationOfConditionClickSharedFlow")
    sharedFlow: ChangesFlow
) : QueryEffectStore(
    filter = StateActionLambda.confirmationFilter,
    // the trailing number selects the body of the shared lambda class
    effectGenerator = ActionEffectLambda4(
        resourceManager,
        sharedFlow,
        output,
        19
    ),
    errorMapper = ZoneMapperLambda.confirmationMapper
)
