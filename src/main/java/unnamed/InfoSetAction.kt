package unnamed

/** The gated parking screen's info block was loaded: the state keeps [info]. */
data class InfoSetAction(val info: Any?) : ActionEvent()
