package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.MultiEffectLambda
import unnamed.ResultMapper4
import unnamed.UpdateChecker
import unnamed.PlayUpdateManager

/**
 * Выполняется корутина по подтверждению обновления приложения
 */
internal class ConfirmUpdateAppBindActionSource @Inject constructor(
    updateRepository: UpdateChecker,
    updateManager: PlayUpdateManager
) : BindActionSource(ActionHandlerLambda2.confirmUpdateAppFilter, MultiEffectLambda(updateRepository, updateManager, 26), ResultMapper4.confirmUpdateApp)
