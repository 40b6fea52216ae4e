package ru.galnelio.domain.usecase.analytics

import javax.inject.Inject

import unnamed.AnalyticsRepository
import unnamed.CityLocalAnalytics

/**
 * Sends the analytics event of a request that the server refused as forbidden (403).
 */
class AnalyticsLogout403UseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    /**
     * Sends that a request to [path] on [host] was forbidden (403). The cast throws
     * ClassCastException unless the injected repository also implements CityLocalAnalytics.
     */
    operator fun invoke(path: String, host: String) {
        (analyticsRepository as CityLocalAnalytics).sendForbidden(path, host)
    }
}
