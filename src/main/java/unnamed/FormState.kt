package unnamed

/** The email report screen's state, under the name that its form checks (FormValidationSource) use. */
typealias FormState = EmailReportState
