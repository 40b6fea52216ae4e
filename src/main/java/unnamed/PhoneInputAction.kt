package unnamed

/** Phone-input screen: the user typed [phone]; [isFilled] tells whether the mask is complete. */
data class PhoneInputAction(
    val phone: String,
    val isFilled: Boolean,
) : CityChangeBase()
