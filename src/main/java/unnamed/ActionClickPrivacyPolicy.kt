package unnamed

/** Phone-input screen: the user opened the privacy policy. */
object ActionClickPrivacyPolicy : CityChangeBase()
