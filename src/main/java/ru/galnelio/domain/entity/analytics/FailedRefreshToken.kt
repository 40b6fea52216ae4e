/*
 * Token refresh failure event; its payload keys are literal strings equal to PATH, HOST and
 * REASON.
 */
package ru.galnelio.domain.entity.analytics

internal class FailedRefreshToken(path: String, host: String, reason: String) : AnalyticEvent() {
    override val type = AnalyticsEventType.FAILED_REFRESH_TOKEN
    override val data = mapOf("path" to path, "host" to host, "reason" to reason)
}
