package unnamed

/** The user picked the fines screen's tab at [position]. */
data class LoadTabFinesAction(val position: Int) : Action6()
