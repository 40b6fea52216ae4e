package ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.BindActionSource
import unnamed.PasswordRouter
import unnamed.QueryKeys
import unnamed.ResultMappers
import unnamed.SetCityAction

/**
 * Экшн на кнопку "назад" при восстановлении нового пароля
 * */

internal class BackBindActionSource @Inject constructor(
    output: PasswordRouter,
) : BindActionSource(
    filter = { action: Any? -> action is SetCityAction },
    effect = { _: Any? -> output.back() },
    mapper = ResultMappers.BACK
)
