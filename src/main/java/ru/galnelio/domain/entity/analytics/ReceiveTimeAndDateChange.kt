/*
 * Builds a receive_datetime_change analytics event whose data map holds the three constructor
 * strings unchanged.
 */
package ru.galnelio.domain.entity.analytics

class ReceiveTimeAndDateChange(dateTime: String, action: String, userInfo: String) :
    AnalyticEvent() {

    override val type = "receive_datetime_change"

    override val data = mapOf(
        "dateTime" to dateTime,
        "action" to action,
        "userInfo" to userInfo
    )
}
