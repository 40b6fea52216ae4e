package unnamed

/** Pin-code screen: the user asked for a new code to be sent to [phone] for the city [cityId]. */
data class RequestNewPin(
    val phone: String,
    val cityId: String,
) : InputPinAction()
