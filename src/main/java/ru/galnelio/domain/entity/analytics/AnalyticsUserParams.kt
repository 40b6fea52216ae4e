/*
 * Two key strings, geo_permission and gps_module, kept apart from the event payload keys.
 */
package ru.galnelio.domain.entity.analytics

object AnalyticsUserParams {
    const val GEO_PERMISSION  = "geo_permission"
    const val GPS_MODULE = "gps_module"
}
