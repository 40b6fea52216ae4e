package unnamed

/** Phone-input screen: the user asked for the sign-in code to be sent to the phone. */
object ActionGetPinCode : CityChangeBase()
