package unnamed

/** The e-mail typed into the payment history report screen's field. */
data class ReportEmailChangedAction(val email: String) : BaseDateAction()
