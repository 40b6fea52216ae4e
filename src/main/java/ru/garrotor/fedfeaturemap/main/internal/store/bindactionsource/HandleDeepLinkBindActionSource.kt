package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.Analytics
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.DeepLinkParser
import unnamed.HandleDeepLinkActionLambda
import unnamed.ResourceManager
import unnamed.ResultMapper4
import unnamed.Router

/**Действие, обрабатывающее deeplink */
internal class HandleDeepLinkBindActionSource @Inject constructor(
    mainOutput: DeepLinkParser,
    mapper: Router,
    resourceManager: ResourceManager,
    handleDeepLinkUseCase: Analytics
) : BindActionSource(ActionHandlerLambda2.handleDeepLinkFilter, HandleDeepLinkActionLambda(mainOutput, mapper, resourceManager, handleDeepLinkUseCase), ResultMapper4.handleDeepLink)
