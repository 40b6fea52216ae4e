/*
 * Declares the BUILD_CONTENT side effect, which receives an EffectLambda built from the resource
 * manager and 5 and is paired with PayOutputMapperF.BUILD_CONTENT.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.EffectLambda
import unnamed.PayOutputMapperF
import unnamed.ResourceManager
import unnamed.SessionInfoKeys
import unnamed.SideEffect

class BuildContentSideEffect @Inject constructor(
    resourceManager: ResourceManager
) : SideEffect(SessionInfoKeys.BUILD_CONTENT, EffectLambda(resourceManager, 5), PayOutputMapperF.BUILD_CONTENT)
