package ru.garrotor.fedfeatureaccount.fullname.internal.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionFilter
import unnamed.DataLoader
import unnamed.EditFullNameOutput
import unnamed.ErrorAndStateMapper
import unnamed.UseCaseLambda

/**
 * Reacts only to actions passing the back filter, forwards them to EditFullNameOutput and maps
 * them with the back state mapper.
 */
internal class BackBindActionSource @Inject constructor(
    output: EditFullNameOutput
) : DataLoader(
    actionFilter = ActionFilter.backActionFilter,
    filterOutputResult = UseCaseLambda(output, 19),
    stateMapper = ErrorAndStateMapper.backStateMapper
)
