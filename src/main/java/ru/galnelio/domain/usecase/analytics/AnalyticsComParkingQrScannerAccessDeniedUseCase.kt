package ru.galnelio.domain.usecase.analytics

import javax.inject.Inject

import ru.galnelio.domain.entity.analytics.ComParkingEvent
import unnamed.AnalyticsManager
import unnamed.AnalyticsRepository

/**
 * Sends the commercial parking event that the QR scanner was denied the camera.
 */
class AnalyticsComParkingQrScannerAccessDeniedUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {
    /** Sends that the scanner was denied the camera. */
    operator fun invoke() {
        (analyticsRepository as AnalyticsManager).logEvent(ComParkingEvent.QrScannerAccessDenied)
    }
}
