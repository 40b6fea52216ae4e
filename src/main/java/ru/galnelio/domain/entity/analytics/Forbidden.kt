/*
 * Forbidden-response event carrying the request path and host under the PATH and HOST keys.
 */
package ru.galnelio.domain.entity.analytics

internal class Forbidden(path: String, host: String) : AnalyticEvent() {
    override val type = AnalyticsEventType.FORBIDDEN
    override val data = mapOf(AnalyticsEventParams.PATH to path, AnalyticsEventParams.HOST to host)
}
