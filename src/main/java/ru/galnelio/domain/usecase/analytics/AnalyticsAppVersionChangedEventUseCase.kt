package ru.galnelio.domain.usecase.analytics

import javax.inject.Inject

import unnamed.AnalyticsRepository
import unnamed.CityLocalAnalytics

/**
 * Reports that the app now runs as another version than at its last start.
 */
class AnalyticsAppVersionChangedEventUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    /**
     * The cast throws ClassCastException unless the injected repository also implements
     * CityLocalAnalytics.
     */
    fun sendAppVersionChanged(oldVersion: String, newVersion: String) {
        (analyticsRepository as CityLocalAnalytics).sendAppVersionChanged(oldVersion, newVersion)
    }
}
