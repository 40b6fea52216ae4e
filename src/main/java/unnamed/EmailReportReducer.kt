package unnamed

/**
 * The e-mail report screen's reducer (the store of DependencyFactory2 1). A picked date, a typed
 * e-mail or the send click raises the request flag whose side effect checks it (EmailReportKeys:
 * isReportSendRequested the start date, isTariffsRequested the end date, isReportRequested the
 * e-mail, isDatesRequested the report's data), and the check's answer lowers it. While the report
 * is sent the progress shows and the form is locked; an error is kept until the next user action.
 */
class EmailReportReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? = reduce(first as EmailReportState, second)

    fun reduce(state: EmailReportState, action: Any?): EmailReportState = when (action) {
        is UserInfoSetAction -> state.copy(
            email = action.email,
            accountEmail = action.email,
            isEmailChanged = true,
            isButtonActive = action.isEnableBtn,
            isEmailValid = action.isValidEmail,
        )
        is ReportEmailChangedAction -> state.copy(
            email = action.email,
            isEmailChanged = false,
            isReportRequested = true,
            error = null,
        )
        is SendBtnUpdateAction -> state.copy(
            isReportRequested = false,
            isEmailValid = action.isValidEmail,
            isButtonActive = action.isEnableSendBtn,
        )
        is StartDateSelectedAction -> state.copy(
            selectedDateFrom = action.startDate,
            isReportSendRequested = true,
            error = null,
        )
        is StartDateUpdateAction -> state.copy(
            dateFrom = action.startDate ?: state.dateFrom,
            isReportSendRequested = false,
        )
        is EndDateSelectedAction -> state.copy(
            selectedDateTo = action.endDate,
            isTariffsRequested = true,
            error = null,
        )
        is EndDateUpdateAction -> state.copy(
            dateTo = action.endDate ?: state.dateTo,
            isTariffsRequested = false,
        )
        is ClearTimePickerTo -> state.copy(isDatesRequested = true, error = null)
        is ReportSendAction -> state.copy(
            isDatesRequested = false,
            isProgressVisible = true,
            isButtonActive = false,
            isDatesEnabled = false,
        )
        is EmailReportResult -> state.copy(
            isProgressVisible = false,
            isButtonActive = true,
            isDatesEnabled = true,
        )
        is ErrorEffect -> state.copy(
            error = action.error,
            isDatesRequested = false,
            isTariffsRequested = false,
            isReportRequested = false,
            isReportSendRequested = false,
            isProgressVisible = false,
            isButtonActive = true,
            isDatesEnabled = true,
        )
        is BackPressedAction -> state.copy(isExitRequested = true)
        else -> state
    }
}
