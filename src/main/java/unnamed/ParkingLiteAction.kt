package unnamed

/** Actions of the light parking panel's view controller. */
abstract class ParkingLiteAction : SelectedParkingLiteAction() {

    /** The panel became active (shown): its data is to be loaded. */
    object Activate : ParkingLiteAction() {
        override fun toString(): String = "Activate"
    }
}
