/*
 * Builds a side effect that pairs the screen no-op filter with an effect made from the context,
 * output and resource manager at index 14, mapped by OnClickButtonParking.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect

import android.content.Context

import javax.inject.Inject

import unnamed.ActionEffectLambda4
import unnamed.ActionFilterLambda3
import unnamed.LoginStubOutput
import unnamed.ResourceManager
import unnamed.ResultMapper3
import unnamed.SideEffect

/**
 * ActionEffectLambda4 takes the output before the resource manager, which is not the constructor's
 * order.
 */
internal class OnClickButtonParkingSideEffect @Inject constructor(
  activityContext: Context,
  resourceManager: ResourceManager,
  output: LoginStubOutput,
) : SideEffect(
  ActionFilterLambda3.ScreenNoOpFilter,
  ActionEffectLambda4(activityContext, output, resourceManager, 14),
  ResultMapper3.OnClickButtonParking
)
