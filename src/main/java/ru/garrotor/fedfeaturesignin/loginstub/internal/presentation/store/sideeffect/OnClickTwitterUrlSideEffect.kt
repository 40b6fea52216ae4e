/*
 * Builds a side effect that pairs the second screen no-op filter with a CityEnabledHandler over
 * the output at index 4. Its results go through the OnClickTwitterUrl mapper.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionFilterLambda3
import unnamed.CityEnabledHandler
import unnamed.LoginStubOutput
import unnamed.ResultMapper3
import unnamed.SideEffect

internal class OnClickTwitterUrlSideEffect @Inject constructor(
  output: LoginStubOutput
) : SideEffect(
  ActionFilterLambda3.ScreenNoOpFilterTwo,
  CityEnabledHandler(output, 4),
  ResultMapper3.OnClickTwitterUrl
)
