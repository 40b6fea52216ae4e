/*
 * Registers the CHECK_EMAIL_VALID data loader. It has the same shape as the confirmed-email
 * source, but its UseCaseLambda wraps EmailValidateUseCase with a different integer argument.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.garrotor.fedfeatureaccount.email.change.internal.domain.EmailValidateUseCase

import unnamed.ActionFilter
import unnamed.ActionSourceKind
import unnamed.DataLoader
import unnamed.UseCaseLambda

internal class CheckEmailValidBindActionSource @Inject constructor(
    emailValidateUseCase: EmailValidateUseCase
) : DataLoader(
    filter = ActionFilter.CHECK_EMAIL_VALID,
    actionEffectFactory = UseCaseLambda(emailValidateUseCase, 16),
    sourceKind = ActionSourceKind.CHECK_EMAIL_VALID
)
