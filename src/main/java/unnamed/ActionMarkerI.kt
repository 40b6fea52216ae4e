package unnamed

/** The main screen's answer to closing the news banner when the state holds no news. */
object ActionMarkerI : UiAction() {
    override fun toString(): String = "ActionMarkerI"
}
