package ru.galnelio.domain.usecase.analytics

import javax.inject.Inject

import ru.galnelio.domain.entity.analytics.ComParkingEvent
import unnamed.AnalyticsManager
import unnamed.AnalyticsRepository

/**
 * Sends the commercial parking event that the QR scanner was allowed the camera.
 */
class AnalyticsComParkingQrScannerAccessAllowedUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {
    /** Sends that the scanner was allowed the camera. */
    operator fun invoke() {
        (analyticsRepository as AnalyticsManager).logEvent(ComParkingEvent.QrScannerAccessAllowed)
    }
}
