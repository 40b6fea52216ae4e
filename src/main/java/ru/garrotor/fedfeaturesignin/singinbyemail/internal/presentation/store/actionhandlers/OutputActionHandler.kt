/*
 * Registers an AbstractQueryHandler for ActionTypes.output. It wraps the injected SessionStore in
 * OutputActionLambda, with 0 as the second argument, and gives it the main-thread scheduler.
 */
package ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.actionhandlers

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.ActionTypes
import unnamed.MainThreadSchedulers
import unnamed.OutputActionLambda
import unnamed.SessionStore

class OutputActionHandler @Inject constructor(
    output: SessionStore
) : AbstractQueryHandler(
    ActionTypes.output,
    OutputActionLambda(output, 0),
    MainThreadSchedulers.mainThread()
)
