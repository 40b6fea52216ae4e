package unnamed

/** The selected parkomat's panel is to show the parkomat with [id]. */
data class SetParkomatId(val id: Int) : SelectedParkomatAction() {
    val parkomatId: Int get() = id
}
