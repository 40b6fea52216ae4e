package ru.galnelio.domain.usecase.analytics

import javax.inject.Inject

import ru.galnelio.domain.entity.analytics.ComParkingEvent
import unnamed.AnalyticsManager
import unnamed.AnalyticsRepository

/**
 * Sends the commercial parking event that a ticket QR code was scanned.
 */
class AnalyticsComParkingQrScannerScanSuccessfulUseCase @Inject constructor(
    val analyticsRepository: AnalyticsRepository
) {

    /** Sends that a ticket's QR code was scanned. */
    operator fun invoke() {
        (analyticsRepository as AnalyticsManager).logEvent(ComParkingEvent.QrScannerScanSuccessful)
    }
}
