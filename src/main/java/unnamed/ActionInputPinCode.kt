package unnamed

/** Phone-input screen: the code was sent; the pin-code input opens. */
object ActionInputPinCode : CityChangeBase()
