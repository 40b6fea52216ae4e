package unnamed

/** The continue button of the abonement screen was pressed; [payload] is passed on unchanged. */
data class ContinueClickAction(val payload: String) : ActionMarker
