/*
 * Hands a DataLoader the DEACTIVATING action filter, a UseCaseLambda over the deactivating use
 * case with the constant 12, and the DEACTIVATING effect kind.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.DeactivatingUseCase

import unnamed.ActionFilter
import unnamed.DataLoader
import unnamed.EffectKind
import unnamed.UseCaseLambda

internal class DeactivatingBindActionSource @Inject constructor(
    deactivatingUseCase: DeactivatingUseCase
) : DataLoader(
    ActionFilter.DEACTIVATING,
    UseCaseLambda(deactivatingUseCase, 12),
    EffectKind.DEACTIVATING
)
