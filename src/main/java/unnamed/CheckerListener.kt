package unnamed

/** The main map screen, as the main screen's view controller renders to it. */
interface CheckerListener : ComponentOwner
