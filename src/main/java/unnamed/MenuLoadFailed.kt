package unnamed

/** Loading the menu failed. */
object MenuLoadFailed : AccountState()
