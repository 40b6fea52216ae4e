package unnamed

/** The restore code [pinCode] was accepted for [phone]: opens the new password input for the city ([cityId], [city]). */
data class OpenRestorePasswordAction(val pinCode: String, val cityId: String, val city: String, val phone: String) : SignInAction()
