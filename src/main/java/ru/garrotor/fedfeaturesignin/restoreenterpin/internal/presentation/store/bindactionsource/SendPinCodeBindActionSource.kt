/*
 * A Dagger-built bind action source that links Queries.ButtonSendPinCodeQuery to the injected
 * PinRouter. It differs from BackBindActionSource only in its query and in passing 1 rather than 0
 * to OutputSource.
 */
package ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.BindActionSource
import unnamed.OutputSource
import unnamed.PinRouter
import unnamed.Queries
import unnamed.ResultMapper
import unnamed.RestoreEnterPinErrorState
import unnamed.SelectionAction

internal class SendPinCodeBindActionSource @Inject constructor(
    output: PinRouter,
) : BindActionSource(
    query = Queries.ButtonSendPinCodeQuery,
    outputSource = OutputSource(output, 1),
    resultMapper = ResultMapper.ToNoErrorState { SelectionAction.BackButtonClicked },
)
