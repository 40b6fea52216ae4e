/*
 * Configures an AbstractQueryHandler with StateActionFilter.FILTER_CANCEL, an ActionEffectHandler
 * around the injected OutputSink, and the Schedulers2 main-thread scheduler, adding no members.
 */
package ru.garrotor.fixparking.selectingzones.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.ActionEffectHandler
import unnamed.AbstractQueryHandler
import unnamed.OutputSink
import unnamed.Schedulers2
import unnamed.StateActionFilter

class OutputActionHandler @Inject constructor(output: OutputSink) : AbstractQueryHandler(
    StateActionFilter.FILTER_CANCEL, ActionEffectHandler(
        output, 1
    ), Schedulers2.mainThread()
)
