/*
 * Builds a side effect that pairs the screen-cancel action filter with a CityEnabledHandler over
 * the output at index 3. Its results go through the OnClickPhone mapper.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionFilterLambda3
import unnamed.CityEnabledHandler
import unnamed.LoginStubOutput
import unnamed.ResultMapper3
import unnamed.SideEffect

internal class OnClickPhoneSideEffect @Inject constructor(
  output: LoginStubOutput
) : SideEffect(
  ActionFilterLambda3.ScreenCancelFilter,
  CityEnabledHandler(output, 3),
  ResultMapper3.OnClickPhone
)
