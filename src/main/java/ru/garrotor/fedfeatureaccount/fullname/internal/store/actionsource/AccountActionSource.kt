/*
 * Injectable result source that wraps GetAccountMeUseCase in AccountMeFunction and maps its
 * results with ErrorAndStateMapper.accountStateMapper; the loading behavior itself comes from
 * ResultSource2.
 */
package ru.garrotor.fedfeatureaccount.fullname.internal.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import unnamed.AccountMeFunction
import unnamed.ErrorAndStateMapper
import unnamed.ResultSource2

internal class AccountActionSource @Inject constructor(
    getAccountMeUseCase: GetAccountMeUseCase
) : ResultSource2(
    accountApiLambda = AccountMeFunction(getAccountMeUseCase, 0),
    resourceMapper = ErrorAndStateMapper.accountStateMapper,
)
