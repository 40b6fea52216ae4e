package unnamed

/** The phone number [phoneNumber] entered to sign in to the city [cityId]: a pin code is asked for it (EffectDispatcher 29). */
data class InputPhoneAction(val phoneNumber: String, val cityId: String) : SignInAction()
