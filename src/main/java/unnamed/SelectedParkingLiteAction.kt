package unnamed

/** Base of the actions of the light selected-parking panel's store. */
abstract class SelectedParkingLiteAction : AdapterAction()
