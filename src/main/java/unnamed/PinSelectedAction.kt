package unnamed

/** The pin of [el] was chosen. */
data class PinSelectedAction(val el: Any?) : DetailsAction()
