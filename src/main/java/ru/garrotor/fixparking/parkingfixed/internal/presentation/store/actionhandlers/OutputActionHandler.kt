/*
 * Passes every incoming action on unchanged to the injected ConfigInstance through accept.
 * MainSchedulers.mainThread() is given as the scheduler.
 */
package ru.garrotor.fixparking.parkingfixed.internal.presentation.store.actionhandlers

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ConfigInstance
import unnamed.MainSchedulers

internal class OutputActionHandler @Inject constructor(
    output: ConfigInstance
) : AbstractQueryHandler(
    { _: Any?, action: Any -> action },
    { command: Any -> output.accept(command) },
    MainSchedulers.mainThread()
)
