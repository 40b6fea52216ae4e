package unnamed

/** The failure of a screen built of adapter items: the error that a load or an action ended with. */
class FailureOutcome2(val error: Throwable) : AdapterItemAction()
