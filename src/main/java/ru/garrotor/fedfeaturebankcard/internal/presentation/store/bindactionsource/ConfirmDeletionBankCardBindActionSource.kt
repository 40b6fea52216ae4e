/*
 * Use-case action source that selects actions with confirmDeletionFilter and gets its state by
 * wrapping DeleteBankCardsUseCase in a UseCaseLambda, using the errorWrapper function as its error
 * and state mapper.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturebankcard.internal.domain.DeleteBankCardsUseCase
import unnamed.ActionFilter
import unnamed.UseCaseLambda
import unnamed.confirmDeletionFilter
import unnamed.errorWrapper
import unnamed.UseCaseActionSource

internal class ConfirmDeletionBankCardBindActionSource @Inject constructor(
    deleteBankCardsUseCase: DeleteBankCardsUseCase
) : UseCaseActionSource(
    actionFilter = ActionFilter.confirmDeletionFilter,
    stateSupplier = UseCaseLambda(deleteBankCardsUseCase, 21),
    errorAndStateMapper = errorWrapper
)
