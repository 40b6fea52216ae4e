/*
 * Builds a query handler that pairs the screen-confirm action filter with a CityEnabledHandler
 * over the login stub output, created with index 0.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.actionhandler

import javax.inject.Inject

import unnamed.ActionFilterLambda3
import unnamed.AbstractQueryHandler
import unnamed.CityEnabledHandler
import unnamed.LoginStubOutput

internal class OnCityAvailableActionHandler @Inject constructor(
  loginStubOutput: LoginStubOutput
) : AbstractQueryHandler(
  ActionFilterLambda3.ScreenConfirmFilter,
  CityEnabledHandler(loginStubOutput, 0)
)
