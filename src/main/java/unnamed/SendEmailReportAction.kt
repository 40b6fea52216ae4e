package unnamed

/** The send of the e-mail report (start date, end date, address) that EffectDispatcher 20 runs. */
typealias SendEmailReportAction = ReportSendAction
