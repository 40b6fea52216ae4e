package unnamed

/** Base of the actions of the selected parking's panel. */
abstract class SelectedParkingAction : AdapterAction()
