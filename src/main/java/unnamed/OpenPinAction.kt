package unnamed

/** Open the code screen for [phone] in the city [cityId] ([cityName]) to sign in. */
class OpenPinAction(val cityId: String, val cityName: String, val phone: String) : CityChangeBase()
