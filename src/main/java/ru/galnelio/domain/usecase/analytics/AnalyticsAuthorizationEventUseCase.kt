/*
 * Forwards an authorization event, with its city and type, to the repository cast to
 * CityLocalAnalytics.
 */
package ru.galnelio.domain.usecase.analytics

import javax.inject.Inject

import ru.galnelio.domain.entity.config.city.City

import unnamed.AnalyticsRepository
import unnamed.CityLocalAnalytics

class AnalyticsAuthorizationEventUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    /**
     * Throws ClassCastException unless the injected repository implements CityLocalAnalytics.
     */
    fun sendAuthorization(city: City, type: String) {
       (analyticsRepository as CityLocalAnalytics).sendAuthorization(city, type)
    }
}
