package unnamed

/** Pin-code screen: the user wants to report that no code came (by email to support). */
object OnReportProblemAction : InputPinAction()
