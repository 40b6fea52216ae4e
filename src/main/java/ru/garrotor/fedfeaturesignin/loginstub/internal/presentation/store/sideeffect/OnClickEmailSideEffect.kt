/*
 * Builds a side effect that pairs the screen-submit action filter with a CityEnabledHandler over
 * the output at index 2. Its results go through the OnClickEmail mapper.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionFilterLambda3
import unnamed.CityEnabledHandler
import unnamed.LoginStubOutput
import unnamed.ResultMapper3
import unnamed.SideEffect

internal class OnClickEmailSideEffect @Inject constructor(
  output: LoginStubOutput
) : SideEffect(
  ActionFilterLambda3.ScreenSubmitFilter,
  CityEnabledHandler(output, 2),
  ResultMapper3.OnClickEmail
)
