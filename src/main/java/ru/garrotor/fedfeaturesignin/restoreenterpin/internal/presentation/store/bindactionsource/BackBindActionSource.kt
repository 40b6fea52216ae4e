/*
 * A Dagger-built bind action source that links Queries.ButtonBackQuery to the injected PinRouter
 * through OutputSource with second argument 0. It maps the result to
 * SelectionAction.BackButtonClicked with no error state.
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

internal class BackBindActionSource @Inject constructor(
    output: PinRouter,
) : BindActionSource(
    query = Queries.ButtonBackQuery,
    outputSource = OutputSource(output, 0),
    resultMapper = ResultMapper.ToNoErrorState { SelectionAction.BackButtonClicked },
)
