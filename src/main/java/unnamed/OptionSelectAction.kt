package unnamed

/** Gated parking: the user picked an option of the cost section; kept as the state's selectedOption. */
data class OptionSelectAction(val option: Any?) : ActionEvent()
