package ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase
import unnamed.ActionFilter
import unnamed.BankCardsStateSupplier
import unnamed.ErrorAndStateMapper
import unnamed.UseCaseActionSource

/**
 * A matching action loads the bank cards through the use case, and failures are wrapped into
 * state.
 */
internal class GetBankCardsBindActionSource @Inject constructor(
    getBankCardsUseCase: GetBankCardsUseCase
) : UseCaseActionSource(
    actionFilter = ActionFilter.getBankCardsFilter,
    stateSupplier = BankCardsStateSupplier(getBankCardsUseCase, 0),
    errorAndStateMapper = ErrorAndStateMapper.errorWrapper2
)
