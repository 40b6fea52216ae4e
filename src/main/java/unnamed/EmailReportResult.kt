package unnamed

/** The e-mail report screen's action once its report was sent. */
object EmailReportResult : BaseDateAction()
