package unnamed

/** An error of one of the evacuation detail screen's sources or effects, for its state's error. */
data class EvacuationDetailError(val throwable: Throwable) : Action6()
