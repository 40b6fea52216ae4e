package unnamed

/** The payment history report was sent by e-mail (what [EmailReportObserver] hands on). */
object EmailReportEvent
