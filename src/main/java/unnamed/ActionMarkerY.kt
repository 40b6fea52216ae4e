package unnamed

/**
 * The main screen's answer at start when this is not the first launch and the user did not just
 * sign in (or the app came back from the background).
 */
object ActionMarkerY : UiAction() {
    override fun toString(): String = "ActionMarkerY"
}
