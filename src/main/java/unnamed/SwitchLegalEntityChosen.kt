package unnamed

/** The edit-vehicle screen's switch between a private vehicle and a legal entity's one. */
data class SwitchLegalEntityChosen(val isLegalEntityChosen: Boolean) : FilterAction()
