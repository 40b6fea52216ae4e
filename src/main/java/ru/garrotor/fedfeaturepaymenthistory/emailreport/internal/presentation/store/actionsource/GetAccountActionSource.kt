/*
 * Action source that loads the account through the local account use case and maps any error with
 * the shared getAccount mapper, all set up through constructor injection.
 */
package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

import unnamed.AccountLoader
import unnamed.ActionSource
import unnamed.ResultMapperLambda3

internal class GetAccountActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase
) : ActionSource(
    actionCreator = AccountLoader(getAccountLocalUseCase, 2),
    actionErrorMapper = ResultMapperLambda3.getAccount
)
