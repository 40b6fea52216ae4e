/*
 * Type strings that event classes assign to AnalyticEvent.type; the string value, not the constant
 * name, is what an event carries.
 */
package ru.galnelio.domain.entity.analytics

object AnalyticsEventType {
    const val LOGIN = "login"
    const val BUTTON_CLICK = "button_click"
    /**
     * The values from here through TICKET_CONFIRMTICKET back the ComParkingEvent objects, one
     * constant per object.
     */
    const val STARTFLOW_COMPAYMENTOPEN = "startflow_compaymentopen"
    const val PARKPAYMENT_COMPAYMENT = "parkpayment_compayment"
    const val COMPARKINGSESSIONINFO_OUT = "comparkingsessioninfo_out"
    const val COMPARKINGSESSIONINFO_CANCEL = "comparkingsessioninfo_cancel"
    const val QRSCANNER_ACCESS = "qrscanner_access"
    const val QRSCANNER_CANCEL = "qrscanner_cancel"
    const val QRSCANNER_SCAN_SUCCESSFUL = "qrscanner_scan_successful"
    const val TICKET_CONFIRMTICKET = "ticket_confirmticket"
    const val RECEIVE_DATETIME_CHANGE = "receive_datetime_change"
    /**
     * The value orders its words as more_button_tap, unlike the constant name, and only the value
     * is sent.
     */
    const val PARKING_PANEL_BUTTON_MORE_TAP = "parking_panel_more_button_tap"
    const val PARKING_PANEL_TIME_TAP = "parking_panel_time_tap"
    const val CHANGING_CITY = "changing_city"
    /**
     * UNAUTHORIZED and FORBIDDEN carry their HTTP status number inside the value string itself.
     */
    const val UNAUTHORIZED = "unauthorized_401"
    const val INTERNAL_ERROR = "internal_error"
    const val FAILED_REFRESH_TOKEN = "failed_refresh_token"
    const val APP_VERSION_CHANGED = "app_version_changed"
    const val FORBIDDEN = "forbidden_403"
    const val SERVER_ERROR = "server_error"
    const val SYNC_END = "sync_end"
    const val RATE_ME_BANNER_DISPLAYING = "rate_me_banner_displaying"
    const val RATE_ME_BANNER_INTERACTION = "rate_me_banner_interaction"
}
