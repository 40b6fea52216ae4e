package unnamed

/** The feedback screen has shown its warning, which is then cleared so it shows once. */
object WarningShownAction : BaseSubjectAction()
