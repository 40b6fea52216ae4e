/*
 * Login event; the type argument fills the METHOD payload key, while the event's own type stays
 * LOGIN.
 */
package ru.galnelio.domain.entity.analytics

internal class Authorization(cityid: String, type: String) : AnalyticEvent() {
    override val type = AnalyticsEventType.LOGIN
    override val data = mapOf(AnalyticsEventParams.CITY_ID to cityid, AnalyticsEventParams.METHOD to type)
}
