package unnamed

/** The email report screen's state, under the name that its store's filters (EpicLambda) use. */
typealias EpicState = EmailReportState
