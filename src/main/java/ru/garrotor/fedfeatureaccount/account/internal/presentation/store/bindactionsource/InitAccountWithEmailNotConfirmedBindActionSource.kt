/*
 * Builds the DataLoader for the INIT_ACCOUNT_WITH_EMAIL_NOT_CONFIRMED action from three use cases:
 * loading the current account, observing the not-confirmed e-mail and removing the
 * e-mail-is-confirmed mark.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.garrotor.fedfeatureaccount.account.internal.domain.GetObservedEmailNotConfirmedUseCase
import ru.garrotor.fedfeatureaccount.account.internal.domain.RemoveEmailIsConfirmedUseCase
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase

import unnamed.ActionEffectLambda4
import unnamed.ActionFilter
import unnamed.DataLoader
import unnamed.EffectKind

/**
 * ActionEffectLambda4 gets the three use cases in constructor order plus the constant 1, and the
 * filter and effect kind carry the same name.
 */
internal class InitAccountWithEmailNotConfirmedBindActionSource @Inject constructor(
    getAccountMeUseCase: GetAccountMeUseCase,
    getObservedEmailNotConfirmedUseCase: GetObservedEmailNotConfirmedUseCase,
    removeEmailIsConfirmedUseCase: RemoveEmailIsConfirmedUseCase
) : DataLoader(
    ActionFilter.INIT_ACCOUNT_WITH_EMAIL_NOT_CONFIRMED,
    ActionEffectLambda4(getAccountMeUseCase, getObservedEmailNotConfirmedUseCase, removeEmailIsConfirmedUseCase, 1),
    EffectKind.INIT_ACCOUNT_WITH_EMAIL_NOT_CONFIRMED
)
