/*
 * Binds the store's outputAction query to a handler built from the injected RestoreRouter, with
 * the handler scheduled on the main thread.
 */
package ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.actionhandlers

import javax.inject.Inject

import unnamed.AbstractQueryHandler
import unnamed.InputEmailLambda
import unnamed.RestorePasswordQueries
import unnamed.RestoreRouter
import unnamed.Schedulers2

class OutputActionHandler @Inject constructor(
    output: RestoreRouter
) : AbstractQueryHandler(
    RestorePasswordQueries.outputAction,
    InputEmailLambda(output, 0),
    Schedulers2.mainThread()
)
