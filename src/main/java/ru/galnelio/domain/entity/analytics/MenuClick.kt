/*
 * Button click event whose name is fixed to menu_item, with the type argument stored under TYPE.
 */
package ru.galnelio.domain.entity.analytics

internal class MenuClick(type: String) : AnalyticEvent() {
    override val type = AnalyticsEventType.BUTTON_CLICK
    override val data = mapOf(AnalyticsEventParams.NAME to "menu_item", AnalyticsEventParams.TYPE to type)
}
