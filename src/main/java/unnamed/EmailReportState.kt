package unnamed

import java.util.Date

/**
 * State of the payment history email report screen: the email typed, the chosen report period
 * (the dates picked and the dates in force, checked against each other and today), the flags that
 * ask the store's side effects to check the period, the email and the report to send, and what
 * the screen shows (send button, progress, dates, error).
 */
data class EmailReportState(
    val email: String,
    val isEmailChanged: Boolean,
    val isButtonActive: Boolean,
    val isProgressVisible: Boolean,
    val isDatesEnabled: Boolean,
    val isDatesRequested: Boolean,
    val isTariffsRequested: Boolean,
    val isReportRequested: Boolean,
    val isReportSendRequested: Boolean,
    val isEmailValid: Boolean,
    val isExitRequested: Boolean,
    val selectedDateFrom: Date?,
    val selectedDateTo: Date?,
    val dateFrom: Date,
    val dateTo: Date,
    val accountEmail: String,
    val error: Throwable?,
)
