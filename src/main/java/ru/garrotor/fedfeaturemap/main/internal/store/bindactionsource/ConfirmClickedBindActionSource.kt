package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionEffectLambda4
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.DeepLinkParser
import unnamed.ResourceManager
import unnamed.ResultMapper4
import unnamed.SystemManager

/**
 * Выполняется корутина по нажатию пользователем кнопки подтверждения
 */
internal class ConfirmClickedBindActionSource @Inject constructor(
    output: DeepLinkParser,
    resourceManager: ResourceManager,
    systemManager: SystemManager
) : BindActionSource(ActionHandlerLambda2.confirmClickedFilter, ActionEffectLambda4(resourceManager, systemManager, output, 7), ResultMapper4.confirmClicked)
