package unnamed

/** A click on a fine of the list: opens the detail of the fine [uin]. */
data class FineDetailOpenAction(val uin: String) : Action6()
