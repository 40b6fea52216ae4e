/*
 * Handles the try-again exit: AbstractQueryHandler is keyed by SessionInfoKeys.EXIT_TRY_AGAIN and
 * delegates the query to ExitScreenContext's exitScreenForTryRequest.
 */
package ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ExitScreenContext
import unnamed.SessionInfoKeys

internal class ExitScreenForTryAgainActionHandler @Inject constructor(
        notSuccessfulOutput: ExitScreenContext
) : AbstractQueryHandler(
        queryKey = SessionInfoKeys.EXIT_TRY_AGAIN,
        queryHandler = notSuccessfulOutput::exitScreenForTryRequest
)
