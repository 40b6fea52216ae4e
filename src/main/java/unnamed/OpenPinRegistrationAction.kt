package unnamed

/** Open the code screen for [phone] in the city [cityId] ([cityName]) to register. */
class OpenPinRegistrationAction(val cityId: String, val cityName: String, val phone: String) : CityChangeBase()
