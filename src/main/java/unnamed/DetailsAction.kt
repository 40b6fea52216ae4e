package unnamed

/** Actions of the details of the pins of the map. */
abstract class DetailsAction
