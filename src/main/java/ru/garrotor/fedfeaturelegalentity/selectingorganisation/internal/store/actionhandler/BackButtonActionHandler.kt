/*
 * Registers a handler for the organisation ORG_BACK_BUTTON query key, routed through an
 * OrganisationActionRouter built from the injected output with argument 0.
 */
package ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.OrganisationActionRouter
import unnamed.OrganisationOutput
import unnamed.StateReducerLambda

internal class BackButtonActionHandler @Inject constructor(
    output: OrganisationOutput,
) : AbstractQueryHandler(
    queryKey = StateReducerLambda.ORG_BACK_BUTTON,
    actionRouter = OrganisationActionRouter(output, 0),
)
