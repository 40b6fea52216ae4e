package ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.filterOfVM
import unnamed.BankCardClickedAction
import unnamed.DriverItem
import unnamed.OutputActionHandler
import unnamed.SelectingPaymentAccountsOutput
import unnamed.SelectingPaymentAccountsState

/**
 * Обработчик нажатия на кнопку выбора
 */
internal class SelectButtonActionHandler @Inject constructor(
    output: SelectingPaymentAccountsOutput
) : AbstractQueryHandler(
    actionFilter = filterOfVM<BankCardClickedAction>(),
    queryActionHandler = OutputActionHandler(
        actionToOutput = { action: BankCardClickedAction, output ->
            output.selectAccount((action.viewModel as DriverItem).id)
        },
        output = output
    )
)
