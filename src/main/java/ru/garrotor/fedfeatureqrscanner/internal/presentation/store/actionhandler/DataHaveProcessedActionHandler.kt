/*
 * An injectable handler that pairs FixParkingEpicFunction with a DataHaveProcessedEffect built
 * around QrScannerOutput. It runs them on the main-thread scheduler via AbstractQueryHandler.
 */
package ru.garrotor.fedfeatureqrscanner.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.DataHaveProcessedEffect
import unnamed.FixParkingEpicFunction
import unnamed.QrScannerOutput
import unnamed.Schedulers2

internal class DataHaveProcessedActionHandler @Inject constructor(
    qrScannerOutput: QrScannerOutput
) : AbstractQueryHandler(
    stateFunction = FixParkingEpicFunction,
    effectHandler = DataHaveProcessedEffect(qrScannerOutput, 0),
    scheduler = Schedulers2.mainThread()
)
