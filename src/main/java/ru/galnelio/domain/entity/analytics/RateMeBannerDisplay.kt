/*
 * Banner display event; its payload holds the count as an Int, not a string.
 */
package ru.galnelio.domain.entity.analytics

internal class RateMeBannerDisplay(count: Int) : AnalyticEvent() {
    override val type = AnalyticsEventType.RATE_ME_BANNER_DISPLAYING
    override val data = mapOf(AnalyticsEventParams.USER_INTERACTION_COUNT to count)
}
