package unnamed

/** An error of one of the select-abonement screen's sources or effects, for its state's error. */
data class SelectAbonementError(val throwable: Throwable) : ActionMarker
