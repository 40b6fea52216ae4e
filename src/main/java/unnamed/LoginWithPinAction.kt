/*
 * Login action carrying the PIN, password, city id and city name.
 */
package unnamed

internal class LoginWithPinAction(
    val pin: String,
    val password: String,
    val cityId: String,
    val city: String,
) : BaseLoginAction()
