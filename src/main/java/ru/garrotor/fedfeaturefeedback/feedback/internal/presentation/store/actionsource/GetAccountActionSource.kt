package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import unnamed.AccountMeFunction
import unnamed.ResponseMapper
import unnamed.ResultSource2

/**
 * Источник действия при получении данных об аккаунте
 */
internal class GetAccountActionSource @Inject constructor(
    getAccountMeUseCase: GetAccountMeUseCase,
) : ResultSource2(
    AccountMeFunction(getAccountMeUseCase, 1),
    ResponseMapper.GET_ACCOUNT_MAPPER,
)
