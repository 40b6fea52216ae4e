/*
 * Binds the SearchAction2.blockingUpdate key to a handler built from the injected
 * ActionContextScope, and the constructor only forwards its arguments to AbstractQueryHandler.
 */
package ru.garrotor.featuremain.main.store.actionhandler

import javax.inject.Inject

import unnamed.ActionContextScope
import unnamed.AbstractQueryHandler
import unnamed.SearchAction2
import unnamed.UseCaseLambda

class BlockingUpdateActionHandler @Inject constructor(
    output: ActionContextScope
) : AbstractQueryHandler(
    SearchAction2.blockingUpdate,
    UseCaseLambda(output, 4)
)
