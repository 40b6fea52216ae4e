/*
 * Its operation forwards the received action, possibly null, to the legend output; the initial
 * value is an empty lambda and observeScheduler is the main thread.
 */
package ru.garrotor.fedfeaturemap.legend.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.LegendOutput
import unnamed.Schedulers2

internal class OutputActionHandler @Inject constructor(
    legendOutput: LegendOutput
) : AbstractQueryHandler(
    initialValue = {},
    operation = { action: Any? -> legendOutput.dispatch(action) },
    observeScheduler = Schedulers2.mainThread()
)
