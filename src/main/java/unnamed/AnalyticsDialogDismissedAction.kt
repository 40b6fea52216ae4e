package unnamed

/** Commercial parking session info: the user dismissed the session info dialog. */
object AnalyticsDialogDismissedAction : OpenResult()
