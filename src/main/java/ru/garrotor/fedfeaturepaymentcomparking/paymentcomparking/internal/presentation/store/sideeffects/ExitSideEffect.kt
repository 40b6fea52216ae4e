/*
 * Declares the EXIT side effect from SideEffectKeys, which receives an EffectLambda built from the
 * resource manager and 6 and is paired with PayOutputMapperF.EXIT.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.EffectLambda
import unnamed.PayOutputMapperF
import unnamed.ResourceManager
import unnamed.SideEffect
import unnamed.SideEffectKeys

class ExitSideEffect @Inject constructor(
    resourceManager: ResourceManager
) : SideEffect(SideEffectKeys.EXIT, EffectLambda(resourceManager, 6), PayOutputMapperF.EXIT)
