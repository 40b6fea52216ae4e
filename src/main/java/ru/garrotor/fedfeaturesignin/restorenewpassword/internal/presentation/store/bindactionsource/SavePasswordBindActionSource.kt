/*
 * Saves the new password once a validation action carries two matching entries. The effect builds
 * ConfirmRestoreParams from the state's login and pin and the entered password, then calls
 * ChangePasswordUseCase. On success it navigates to login with the state's city, and on failure it
 * emits an error effect.
 */
package ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.restorepassword.ChangePasswordUseCase

import unnamed.BindActionSource
import unnamed.ConfirmRestoreParams
import unnamed.PasswordAction
import unnamed.PasswordEffect
import unnamed.PasswordRouter
import unnamed.PasswordState
import unnamed.QueryKeys
import unnamed.RestorePasswordData
import unnamed.ResultMappers

/**
 * Экшн сохранения нового пароля
 * */

internal class SavePasswordBindActionSource @Inject constructor(
    changePasswordUseCase: ChangePasswordUseCase,
    output: PasswordRouter,
) : BindActionSource(
    // The save runs for a validation whose values are one and the same non-empty password.
    filter = { _: Any?, action: Any? ->
        action is PasswordAction.Validation && action.values.distinct().singleOrNull()?.isNotEmpty() == true
    },
    effect = { state: Any?, action: Any? ->
        val params = (state as PasswordState).let {
            // Once the filter has passed, every entry is equal, so the first one stands for both;
            // for example, ["abc", "abc"] gives "abc".
            ConfirmRestoreParams(it.login, it.pin, (action as PasswordAction.Validation).values.first())
        }
        changePasswordUseCase.fetch(params).map {
                output.navigateToLogin(RestorePasswordData(state.cityId, state.cityName))
                // Success is reported as an Error effect with a null cause, so both paths hand the
                // store the same effect type.
                PasswordEffect.Error(null) as Any
            }.onErrorReturn {
                // The failure is replaced by an Error effect that carries the throwable, so the
                // stream ends with a value instead of an error.
                PasswordEffect.Error(it)
            }
    },
    mapper = QueryKeys.SAVE_PASSWORD,
)
