/*
 * Parameterless singleton event for a tap on the parking panel time.
 */
package ru.galnelio.domain.entity.analytics

internal object ParkingPanelTimeTap : AnalyticEvent() {
    override val type = AnalyticsEventType.PARKING_PANEL_TIME_TAP
}
