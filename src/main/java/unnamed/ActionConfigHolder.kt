package unnamed

/**
 * Base of the reservations screen's actions (reservations ended today loaded, a flag, an error): the fix-parking
 * store's content effect takes each of its actions as one, so [ParkingAction] extends it.
 */
abstract class ActionConfigHolder : ActionEvent()
