/*
 * An action carrying a city id and name. isUserDeactivated defaults to false.
 */
package unnamed

data class OpenInputPhoneScreen(
        val cityId: String,
        val city: String,
        val isUserDeactivated: Boolean = false
) : BaseAction()
