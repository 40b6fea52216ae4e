/*
 * Builds a bind action source that pairs the screen-dismiss action filter with an effect made from
 * the application config and resource manager. Its results go through the InitCityStubInfo mapper,
 * and named arguments tie each part to its parameter.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.entity.appconfig.ApplicationConfig

import unnamed.ActionFilterLambda3
import unnamed.ApplicationConfigFunction
import unnamed.BindActionSource
import unnamed.ResourceManager
import unnamed.ResultMapper3

internal class InitCityStubInfoBindActionSource @Inject constructor(
  applicationConfig: ApplicationConfig,
  resourceManager: ResourceManager,
) : BindActionSource(
  actionFilter = ActionFilterLambda3.ScreenDismissFilter,
  effect = ApplicationConfigFunction(applicationConfig, resourceManager),
  resultMapper = ResultMapper3.InitCityStubInfo
)
