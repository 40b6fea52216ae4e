package ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionhandler

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.filterOfVM
import unnamed.BackPressedAction
import unnamed.OutputActionHandler
import unnamed.SelectingPaymentAccountsOutput
import unnamed.SelectingPaymentAccountsState

/**
 * Forwards a back press to the feature output, which leaves the choice.
 */
internal class BackButtonActionHandler @Inject constructor(
    output: SelectingPaymentAccountsOutput
) : AbstractQueryHandler(
    actionFilter = filterOfVM<BackPressedAction>(),
    queryActionHandler = OutputActionHandler(
        { _: BackPressedAction, output -> output.back() },
        output
    )
)
