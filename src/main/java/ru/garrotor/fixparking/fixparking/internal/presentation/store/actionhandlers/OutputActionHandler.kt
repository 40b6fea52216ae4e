/*
 * Forwards each action the epic receives to the injected ActionOutput, ignoring the state and the
 * other lambda argument, observed on the scheduler from Schedulers2.mainThread().
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.store.actionhandlers

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ActionOutput
import unnamed.Schedulers2
import unnamed.StateActionFilter

internal class OutputActionHandler @Inject constructor(
    output: ActionOutput,
) : AbstractQueryHandler(
    stateActionFilter = StateActionFilter.ACTION_ALWAYS,
    actionEpic = { _: Any?, action: Any?, _: Any? ->
        output(action)
    },
    observeOnScheduler = Schedulers2.mainThread(),
)
