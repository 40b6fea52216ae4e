package ru.garrotor.fedfeatureaccount.fullname.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionFilter
import unnamed.DataLoader
import unnamed.EditFullNameOutput
import unnamed.ErrorAndStateMapper
import unnamed.UseCaseLambda

/**
 * Reacts to back and to a saved name (ActionFilter 29), forwards them to EditFullNameOutput and maps
 * them with the back state mapper.
 */
internal class BackBindActionSource @Inject constructor(
    output: EditFullNameOutput
) : DataLoader(
    actionFilter = { state: Any?, action: Any? -> ActionFilter.backActionFilter(state, action) || ActionFilter.FILTER_29(state, action) },
    filterOutputResult = UseCaseLambda(output, 19),
    stateMapper = ErrorAndStateMapper.backStateMapper
)
