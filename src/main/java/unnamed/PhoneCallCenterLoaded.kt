package unnamed

/** The city's call centre [phone] is known. */
data class PhoneCallCenterLoaded(val phone: String) : InputPinAction()
