package unnamed

/** Phone-input screen: the user pressed back. */
object ActionBack : CityChangeBase()
