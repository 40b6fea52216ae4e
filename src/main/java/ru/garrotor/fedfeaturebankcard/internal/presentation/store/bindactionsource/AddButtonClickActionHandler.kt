/*
 * Query handler that selects actions with addButtonClickFilter and builds its state from a
 * BankCardsUiEventSupplier over the bank cards output passed in.
 */
package ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ActionFilter
import unnamed.BankCardsOutput
import unnamed.BankCardsUiEventSupplier

internal class AddButtonClickActionHandler @Inject constructor(
    bankCardsOutput: BankCardsOutput
) : AbstractQueryHandler(
    actionFilter = ActionFilter.addButtonClickFilter,
    stateFactory = BankCardsUiEventSupplier(bankCardsOutput, 0)
)
