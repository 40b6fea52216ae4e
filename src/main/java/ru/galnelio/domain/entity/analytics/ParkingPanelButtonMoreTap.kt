/*
 * Parameterless singleton event for a tap on the parking panel's more button.
 */
package ru.galnelio.domain.entity.analytics

internal object ParkingPanelButtonMoreTap : AnalyticEvent() {
    override val type = AnalyticsEventType.PARKING_PANEL_BUTTON_MORE_TAP
}
