/*
 * Builds an injectable action source in which a ListenWebViewAction over the UpdateChecker
 * produces results and appUpdateInfoMapper maps them.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import unnamed.ActionResultMappers
import unnamed.BaseActionSource
import unnamed.ListenWebViewAction
import unnamed.UpdateChecker

class AppUpdateInfoActionSource @Inject constructor(
    updateRepository: UpdateChecker,
) : BaseActionSource(
    action = ListenWebViewAction(updateRepository, 23),
    mapper = ActionResultMappers.appUpdateInfoMapper
)
