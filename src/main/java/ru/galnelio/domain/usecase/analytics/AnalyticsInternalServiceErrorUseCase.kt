package ru.galnelio.domain.usecase.analytics

import javax.inject.Inject

import unnamed.AnalyticsRepository
import unnamed.CityLocalAnalytics

/**
 * Sends the analytics event of a request that the server answered with an internal error (5xx).
 */
class AnalyticsInternalServiceErrorUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    /**
     * Sends that a request to [path] on [host] failed with the server's 5xx [status]. The cast throws
     * ClassCastException unless the injected repository also implements CityLocalAnalytics.
     */
    operator fun invoke(path: String, status: Int, host: String) {
        (analyticsRepository as CityLocalAnalytics).sendServerError(path, status, host)
    }
}
