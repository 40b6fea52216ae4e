package unnamed

/** The phone entered on the sign-in screen, sent with its city (ObservableFactoryLambda 28). */
class PhoneSubmitAction(val cityId: String, val phone: String, val city: String) : CityChangeBase()
