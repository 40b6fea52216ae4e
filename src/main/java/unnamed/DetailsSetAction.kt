package unnamed

/** The gated parking screen's details block was loaded: the state keeps [details]. */
data class DetailsSetAction(val details: Any?) : ActionEvent()
