package unnamed

/** Pin-code screen: the user entered the whole [pin] sent to [phone], for the city [cityId]. */
data class OnPinFilledAction(
    val pin: String,
    val phone: String,
    val cityId: String,
) : InputPinAction()
