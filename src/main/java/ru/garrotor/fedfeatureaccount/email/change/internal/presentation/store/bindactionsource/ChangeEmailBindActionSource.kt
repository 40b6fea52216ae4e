/*
 * Registers the CHANGE_EMAIL data loader under the matching source kind. Its effect factory is an
 * ActionEffectLambda3 built from the change-email use case, the local account reader, the
 * unconfirmed-email saver and the email change output.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.garrotor.fedfeatureaccount.email.change.internal.domain.ChangeEmailUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.SaveEmailNotConfirmedUseCase

import unnamed.ActionFilter
import unnamed.ActionSourceKind
import unnamed.DataLoader
import unnamed.EmailChangeOutput
import unnamed.ActionEffectLambda3

internal class ChangeEmailBindActionSource @Inject constructor(
    changeEmailUseCase: ChangeEmailUseCase,
    saveEmailNotConfirmedUseCase: SaveEmailNotConfirmedUseCase,
    getAccountLocalUseCase: GetAccountLocalUseCase,
    emailChangeOutput: EmailChangeOutput
) : DataLoader(
    filter = ActionFilter.CHANGE_EMAIL,
    actionEffectFactory = ActionEffectLambda3(
        3,
        changeEmailUseCase,
        getAccountLocalUseCase,
        saveEmailNotConfirmedUseCase,
        emailChangeOutput
    ),
    sourceKind = ActionSourceKind.CHANGE_EMAIL
)
