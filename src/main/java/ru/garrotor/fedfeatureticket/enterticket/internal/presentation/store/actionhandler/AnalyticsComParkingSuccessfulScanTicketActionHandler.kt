package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.actionhandler

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerScanSuccessfulUseCase
import unnamed.AbstractQueryHandler
import unnamed.EnterTicketAction
import unnamed.TicketScanned
import unnamed.TicketState

/**
 * Fires the analytics event only for TicketScanned. It runs on the computation scheduler, so it
 * never blocks the main thread.
 */
class AnalyticsComParkingSuccessfulScanTicketActionHandler @Inject constructor(
    analyticsComParkingQrScannerScanSuccessfulUseCase: AnalyticsComParkingQrScannerScanSuccessfulUseCase,
) : AbstractQueryHandler<TicketState, EnterTicketAction>(
    actionFilter = { action -> action is TicketScanned },
    effectController = { analyticsComParkingQrScannerScanSuccessfulUseCase() },
    scheduler = Schedulers.computation(),
)
