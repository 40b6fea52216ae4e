/*
 * Registers the CHECK_EMAIL_CONFIRMED data loader. Its effect factory is a UseCaseLambda over the
 * local account use case, and its filter and source kind share one name.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

import unnamed.ActionFilter
import unnamed.ActionSourceKind
import unnamed.DataLoader
import unnamed.UseCaseLambda

internal class CheckEmailConfirmedBindActionSource @Inject constructor(
    accountLocalUseCase: GetAccountLocalUseCase
) : DataLoader(
    filter = ActionFilter.CHECK_EMAIL_CONFIRMED,
    actionEffectFactory = UseCaseLambda(accountLocalUseCase, 15),
    sourceKind = ActionSourceKind.CHECK_EMAIL_CONFIRMED
)
