package unnamed

/** Pin-code screen opened: a code is to be sent to [phone] for the city [cityId]. */
data class RequestPin(
    val phone: String,
    val cityId: String,
) : InputPinAction()
