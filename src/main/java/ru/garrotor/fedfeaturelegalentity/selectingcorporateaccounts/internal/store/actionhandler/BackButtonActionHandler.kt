/*
 * Registers a handler for the corporate-accounts BACK_BUTTON query key, routed through a
 * CorporateActionRouter built from the injected output with argument 0.
 */
package ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.CorporateAccountsOutput
import unnamed.CorporateActionRouter
import unnamed.StateReducerLambda

internal class BackButtonActionHandler @Inject constructor(
    output: CorporateAccountsOutput,
) : AbstractQueryHandler(
    queryKey = StateReducerLambda.BACK_BUTTON,
    actionRouter = CorporateActionRouter(output, 0),
)
