/*
 * Wires the restore query to a loader whose effect holds the e-mail and phone restore use cases
 * and the two confirm-salt use cases, then maps the outcome with ResultMapper3.restore. The
 * fragment's next button sends the typed e-mail or phone into this effect.
 */
package ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.restorepassword.RemoveConfirmSaltUseCase
import ru.galnelio.domain.usecase.restorepassword.RestorePasswordByEmailUseCase
import ru.galnelio.domain.usecase.restorepassword.RestorePasswordByPhoneUseCase
import ru.galnelio.domain.usecase.restorepassword.SaveConfirmSaltUseCase

import unnamed.ActionEffectLambda3
import unnamed.DataLoader
import unnamed.ResultMapper3
import unnamed.RestorePasswordQueries

class RestoreBindActionSource @Inject constructor(
    restorePasswordByEmailUseCase: RestorePasswordByEmailUseCase,
    restorePasswordByPhoneUseCase: RestorePasswordByPhoneUseCase,
    saveConfirmSaltUseCase: SaveConfirmSaltUseCase,
    removeConfirmSaltUseCase: RemoveConfirmSaltUseCase
) : DataLoader(
    RestorePasswordQueries.restore,
    ActionEffectLambda3(
        10,
        restorePasswordByEmailUseCase,
        restorePasswordByPhoneUseCase,
        removeConfirmSaltUseCase,
        saveConfirmSaltUseCase
    ),
    ResultMapper3.restore
)
