/*
 * Use-case action source that selects actions with getBankCardsFilter and gets its state from a
 * BankCardsLoader over GetBankCardsUseCase, using ResultMapperLambda4.errorWrapper as its error
 * and state mapper.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase
import unnamed.ActionFilter
import unnamed.BankCardsLoader
import unnamed.ResultMapperLambda4
import unnamed.getBankCardsFilter
import unnamed.UseCaseActionSource

internal class GetBankCardsBindActionSource @Inject constructor(
    getBankCardsUseCase: GetBankCardsUseCase
) : UseCaseActionSource(
    actionFilter = ActionFilter.getBankCardsFilter,
    stateSupplier = BankCardsLoader(getBankCardsUseCase, 0),
    errorAndStateMapper = ResultMapperLambda4.errorWrapper
)
