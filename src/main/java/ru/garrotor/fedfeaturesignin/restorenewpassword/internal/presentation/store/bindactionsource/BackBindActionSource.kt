package ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionSource
import unnamed.PasswordRouter
import unnamed.QueryKeys
import unnamed.ResultMappers

/**
 * Экшн на кнопку "назад" при восстановлении нового пароля
 * */

internal class BackBindActionSource @Inject constructor(
    output: PasswordRouter,
) : ActionSource(
    bindKey = QueryKeys.BACK,
    { actions -> actions.mapBindable { output.back() } },
    ResultMappers.BACK
)
