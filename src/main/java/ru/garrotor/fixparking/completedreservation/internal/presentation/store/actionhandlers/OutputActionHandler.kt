/*
 * Declares the query handler for the output action, built from StateActionLambda.outputAction and
 * an ActionEpic wrapping the injected output with the number 25.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionhandlers

import javax.inject.Inject
import unnamed.ActionEpic
import unnamed.AbstractQueryHandler
import unnamed.Output
import unnamed.ResourceManager
import unnamed.StateActionLambda

internal class OutputActionHandler @Inject constructor(output: Output, resourceManager: ResourceManager) : AbstractQueryHandler(
    StateActionLambda.outputAction, ActionEpic(output, 25)
)
