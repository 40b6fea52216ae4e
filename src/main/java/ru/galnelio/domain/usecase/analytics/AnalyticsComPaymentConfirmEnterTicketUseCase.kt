/*
 * Keeps the injected analytics repository in a public property and declares nothing else.
 */
package ru.galnelio.domain.usecase.analytics

import javax.inject.Inject

import unnamed.AnalyticsRepository

class AnalyticsComPaymentConfirmEnterTicketUseCase @Inject constructor(
    val analyticsRepository: AnalyticsRepository
)
