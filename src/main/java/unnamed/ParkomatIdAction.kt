package unnamed

/** The panel's views and effects name the action that sets the parkomat to show by this name. */
typealias ParkomatIdAction = SetParkomatId
