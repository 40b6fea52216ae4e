package unnamed

/** The benefits screen's pay button of the grant [grantId] was pressed. */
data class PayGrantEvent(val grantId: Int) : ActionBase()
