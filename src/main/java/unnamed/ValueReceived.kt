package unnamed

/** The value of a [ValueMessage], handed to the store. */
data class ValueReceived(val value: Any?) : ActionEvent()
