/*
 * Banner interaction event storing the enum's string value, not its constant name, under
 * INTERACTION_CASE.
 */
package ru.galnelio.domain.entity.analytics

internal class RateMeBannerInteraction(type: BannerInteractionType): AnalyticEvent() {
    override val type = AnalyticsEventType.RATE_ME_BANNER_INTERACTION
    override val data = mapOf(AnalyticsEventParams.INTERACTION_CASE to type.value)
}
