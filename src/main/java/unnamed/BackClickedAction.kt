package unnamed

/** Back from the evacuation detail screen (toolbar arrow or system back). */
object BackClickedAction : ParkingAction()
