package ru.galnelio.domain.usecase.analytics

import javax.inject.Inject

import ru.galnelio.domain.entity.analytics.ComParkingEvent
import unnamed.AnalyticsManager
import unnamed.AnalyticsRepository

/**
 * Sends the commercial parking event that the payment flow was opened.
 */
class AnalyticsComPaymentStartFlowUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {
    /** Sends that the commercial parking's payment flow was opened. */
    operator fun invoke() {
        (analyticsRepository as AnalyticsManager).logEvent(ComParkingEvent.Open)
    }
}
