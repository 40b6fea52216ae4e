/*
 * Binds the close action for the fine success store. Its state goes through CLOSE_STATE, and its
 * one combined effect joins a fines sync through SyncFinesUseCase with the success close chain.
 * That chain and the error mapper both report to the same FineSuccessOutput.
 */
package ru.garrotor.fedfeaturefines.success.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase

import unnamed.BindActionSource
import unnamed.CloseStateSuccessChain
import unnamed.FineSuccessOutput
import unnamed.MultiEffectLambda
import unnamed.CloseAction
import unnamed.SyncFinesEffect
import unnamed.UiDispatchErrorMapper

class OnClickCloseBindActionSource @Inject constructor(
    output: FineSuccessOutput,
    syncFinesUseCase: SyncFinesUseCase
) : BindActionSource(
    stateReducer = CloseAction.CLOSE_STATE,
    effect = MultiEffectLambda(
        SyncFinesEffect(syncFinesUseCase),
        CloseStateSuccessChain(output)
    ),
    errorMapper = UiDispatchErrorMapper(output)
)
