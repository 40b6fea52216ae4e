/*
 * Reports the name of a clicked menu item through the repository cast to CityLocalAnalytics.
 */
package ru.galnelio.domain.usecase.analytics

import javax.inject.Inject

import unnamed.AnalyticsRepository
import unnamed.CityLocalAnalytics

class AnalyticsMenuItemClickUseCase @Inject constructor(private val analyticsRepository: AnalyticsRepository) {

    /**
     * Throws ClassCastException if the repository does not implement CityLocalAnalytics.
     */
    fun sendMenuItemClick(itemName: String) {
        (analyticsRepository as CityLocalAnalytics).sendMenuItemClick(itemName)
    }
}
