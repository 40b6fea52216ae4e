package unnamed

/** Actions of the selected parkomat's panel that lead out of it. */
abstract class ParkomatRoutingAction : SelectedParkomatAction() {

    /** The panel is closed: nothing is selected any more, and its output is told so. */
    object ClearSelectedParkomatAction : ParkomatRoutingAction() {
        override fun toString(): String = "ClearSelectedParkomatAction"
    }
}
