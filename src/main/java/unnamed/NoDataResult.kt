package unnamed

/** The completed reservation screen's action: the payment had nothing to report (no data). */
object NoDataResult : BaseAction4()
