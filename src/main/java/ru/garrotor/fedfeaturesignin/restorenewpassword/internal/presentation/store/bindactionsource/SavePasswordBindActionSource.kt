package ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.restorepassword.ChangePasswordUseCase

import unnamed.ActionSource
import unnamed.PasswordEffect
import unnamed.PasswordRouter
import unnamed.QueryKeys
import unnamed.ResultMappers

/**
 * Экшн сохранения нового пароля
 * */

internal class SavePasswordBindActionSource @Inject constructor(
    changePasswordUseCase: ChangePasswordUseCase,
    output: PasswordRouter,
) : ActionSource(
    bindKey = QueryKeys.SAVE_PASSWORD,
    { params ->
        changePasswordUseCase.fetch(params).fold(
            onSuccess = {
                output.navigateToLogin()
                PasswordEffect.Error(null)
            },
            onFailure = {
                PasswordEffect.Error(it)
            }
        )
    },
    ResultMappers.SAVE_PASSWORD
)
