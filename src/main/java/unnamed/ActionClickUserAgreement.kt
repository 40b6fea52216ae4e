package unnamed

/** Phone-input screen: the user opened the user agreement. */
object ActionClickUserAgreement : CityChangeBase()
