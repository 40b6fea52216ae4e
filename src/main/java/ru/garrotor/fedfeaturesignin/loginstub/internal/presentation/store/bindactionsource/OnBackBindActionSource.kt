/*
 * Builds a bind action source that pairs the screen-retry action filter with a CityEnabledHandler
 * over the output at index 1. Its results go through the OnBack mapper.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionFilterLambda3
import unnamed.BindActionSource
import unnamed.CityEnabledHandler
import unnamed.LoginStubOutput
import unnamed.ResultMapper3

internal class OnBackBindActionSource @Inject constructor(
  output: LoginStubOutput,
) : BindActionSource(
  ActionFilterLambda3.ScreenRetryFilter,
  CityEnabledHandler(output, 1),
  ResultMapper3.OnBack
)
