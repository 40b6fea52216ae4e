/*
 * Builds a side effect that pairs the screen-default action filter with a CityEnabledHandler over
 * the output at index 5. Its results go through the OnClickVkUrl mapper.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionFilterLambda3
import unnamed.CityEnabledHandler
import unnamed.LoginStubOutput
import unnamed.ResultMapper3
import unnamed.SideEffect

internal class OnClickVkUrlSideEffect @Inject constructor(
  output: LoginStubOutput
) : SideEffect(
  ActionFilterLambda3.ScreenDefaultFilter,
  CityEnabledHandler(output, 5),
  ResultMapper3.OnClickVkUrl
)
