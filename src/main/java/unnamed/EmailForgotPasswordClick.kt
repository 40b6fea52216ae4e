package unnamed

/**
 * The forgotten-password link of the e-mail sign-in screen was pressed, in the city [cityId]
 * ([city]): the password restore opens.
 */
data class EmailForgotPasswordClick(val cityId: String, val city: String) : CitySelectionAction()
