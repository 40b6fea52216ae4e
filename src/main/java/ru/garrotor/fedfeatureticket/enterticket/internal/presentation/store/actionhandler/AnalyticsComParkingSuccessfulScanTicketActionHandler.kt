/*
 * Sends analytics for a successful QR scan. actionFilter accepts only TicketScanned actions.
 * effectController then calls the analytics use case with no arguments, and
 * Schedulers.computation() is handed to AbstractQueryHandler as its scheduler.
 */
package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.actionhandler

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerScanSuccessfulUseCase
import unnamed.AbstractQueryHandler
import unnamed.BaseErrorEvent
import unnamed.TicketScanned
import unnamed.TicketState

class AnalyticsComParkingSuccessfulScanTicketActionHandler @Inject constructor(
    analyticsComParkingQrScannerScanSuccessfulUseCase: AnalyticsComParkingQrScannerScanSuccessfulUseCase,
) : AbstractQueryHandler(
    actionFilter = { action: Any? -> action is TicketScanned },
    effectController = { analyticsComParkingQrScannerScanSuccessfulUseCase() },
    scheduler = Schedulers.computation(),
)
