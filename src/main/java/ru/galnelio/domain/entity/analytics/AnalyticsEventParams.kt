/*
 * Key names for analytics event payload maps; event classes build their data maps from these.
 */
package ru.galnelio.domain.entity.analytics

object AnalyticsEventParams {
    const val TYPE = "type"
    const val CITY_ID = "city_id"
    const val METHOD = "method"
    const val OLD_CITY = "oldCity"
    const val NEW_CITY = "newCity"
    const val NAME = "name"
    /**
     * FailedRefreshToken writes these three keys as literal strings, so changing PATH, HOST or
     * REASON here leaves that event's keys as they were.
     */
    const val PATH = "path"
    const val HOST = "host"
    const val REASON = "reason"
    const val STACK_TRACE = "stackTrace"
    const val USER_INFO = "userInfo"
    const val USER_INTERACTION_COUNT = "user_interaction_count"
    const val INTERACTION_CASE = "interactionCase"
    const val DATE_TIME = "dateTime"
    const val QUERY = "query"
    const val ACTION = "action"
    const val HTTP_STATUS = "http_status"
    const val OLD = "old"
    const val NEW = "new"
}
