package unnamed

/** The main screen's answer to a sync that finished without an error message (the error case is [ShowErrorAction]). */
class ActionMarkerJ private constructor() : UiAction() {
    companion object {
        @JvmField
        val INSTANCE = ActionMarkerJ()
    }
}
