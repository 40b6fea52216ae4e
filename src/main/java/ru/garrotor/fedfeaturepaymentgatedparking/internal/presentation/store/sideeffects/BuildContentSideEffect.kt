/*
 * Registers the BUILD_CONTENT side effect as an EffectLambda holding the resource manager, paired
 * with the BUILD_CONTENT mapper entry.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.ActionKeys
import unnamed.EffectLambda
import unnamed.PayOutputMapperF
import unnamed.ResourceManager
import unnamed.SideEffect

internal class BuildContentSideEffect @Inject constructor(
    resourceManager: ResourceManager
) : SideEffect(
    ActionKeys.BUILD_CONTENT,
    // the number selects the variant of the shared effect
    EffectLambda(resourceManager, 7),
    PayOutputMapperF.BUILD_CONTENT
)
