/*
 * Login action holding a pin, a city id and a city name.
 */
package unnamed

class PinAuthParams(val pin: String, password: String, val cityId: String, val city: String) : BaseLoginAction()
