/*
 * Registers a handler for the corporate-accounts SELECT_BUTTON query key, routed through a
 * CorporateActionRouter built from the injected output with argument 1, where the back handler
 * passes 0.
 */
package ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.CorporateAccountsOutput
import unnamed.CorporateActionRouter
import unnamed.StateReducerLambda

internal class SelectButtonActionHandler @Inject constructor(
    output: CorporateAccountsOutput,
) : AbstractQueryHandler(
    queryKey = StateReducerLambda.SELECT_BUTTON,
    actionRouter = CorporateActionRouter(output, 1),
)
