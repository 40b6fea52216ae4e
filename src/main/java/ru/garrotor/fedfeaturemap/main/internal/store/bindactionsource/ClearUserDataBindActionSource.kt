package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.ResultMapper4

/**
 * Выполняется корутина по очистке данных пользователя
 */
internal class ClearUserDataBindActionSource @Inject constructor() :
    BindActionSource(ActionHandlerLambda2.clearUserDataFilter, ActionHandlerLambda2.clearUserDataHandler, ResultMapper4.clearUserData)
