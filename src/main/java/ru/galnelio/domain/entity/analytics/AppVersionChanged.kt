/*
 * Event for an app version change, holding the old and new values under the OLD and NEW keys.
 */
package ru.galnelio.domain.entity.analytics

internal class AppVersionChanged(old: String, new: String) : AnalyticEvent() {
    override val type = AnalyticsEventType.APP_VERSION_CHANGED
    override val data = mapOf(AnalyticsEventParams.OLD to old, AnalyticsEventParams.NEW to new)
}
