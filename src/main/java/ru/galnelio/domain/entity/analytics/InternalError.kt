/*
 * Error event carrying a stack trace and user info as two payload strings.
 */
package ru.galnelio.domain.entity.analytics

internal class InternalError(stackTrace: String, userInfo: String) : AnalyticEvent() {
    override val type = AnalyticsEventType.INTERNAL_ERROR
    override val data = mapOf(AnalyticsEventParams.STACK_TRACE to  stackTrace, AnalyticsEventParams.USER_INFO to  userInfo)
}
