/*
 * Builds a side effect that pairs the screen-reset action filter with an ActionEpic over the
 * city-enabled use case at index 12. Its results go through the GetCityEnabled mapper.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ActionEpic
import unnamed.ActionFilterLambda3
import unnamed.IsCityEnabledUseCase
import unnamed.ResultMapper3
import unnamed.SideEffect

internal class GetCityEnabledSideEffect @Inject constructor(
  isCityEnabledUseCase: IsCityEnabledUseCase
) : SideEffect(
  ActionFilterLambda3.ScreenResetFilter,
  ActionEpic(isCityEnabledUseCase, 12),
  ResultMapper3.GetCityEnabled
)
