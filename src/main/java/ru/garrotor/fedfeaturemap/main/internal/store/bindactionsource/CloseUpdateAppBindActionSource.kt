package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionHandlerLambda2
import unnamed.AppUpdateEffectFactory
import unnamed.BindActionSource
import unnamed.ResultMapper4
import unnamed.UpdateChecker

/**
 * Выполняется корутина по закрытию диалога с обновлением приложения
 */
internal class CloseUpdateAppBindActionSource @Inject constructor(
    updateRepository: UpdateChecker
) : BindActionSource(ActionHandlerLambda2.closeUpdateAppFilter, AppUpdateEffectFactory(updateRepository, 2), ResultMapper4.closeUpdateApp)
