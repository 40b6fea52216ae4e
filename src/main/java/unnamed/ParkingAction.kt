package unnamed

/** Base of a family of actions or states; subclasses carry the data. */
abstract class ParkingAction : ActionConfigHolder()
