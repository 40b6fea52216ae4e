/*
 * City change event carrying both the old and new city strings under the OLD_CITY and NEW_CITY
 * keys.
 */
package ru.galnelio.domain.entity.analytics

internal class ChangingCity(oldCity: String, newCity: String) : AnalyticEvent() {
    override val type = AnalyticsEventType.CHANGING_CITY
    override val data = mapOf(AnalyticsEventParams.OLD_CITY to oldCity, AnalyticsEventParams.NEW_CITY to newCity)
}
