package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.DeepLinkParser
import unnamed.MainOutputHandler
import unnamed.ResultMapper4

/**
 * Выполняется корутина по выходу из аккаунта
 */
internal class LogoutBindActionSource @Inject constructor(
    output: DeepLinkParser
) : BindActionSource(ActionHandlerLambda2.logoutFilter, MainOutputHandler(output, 7), ResultMapper4.logout)
