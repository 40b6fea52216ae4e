package unnamed

/** An error of one of the fines screen's sources or effects, for the screen to show. */
data class SendErrorAction(val throwable: Throwable) : MyFinesAction()
