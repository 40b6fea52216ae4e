package unnamed

/** The registration link of the e-mail sign-in screen was pressed, in the city [cityId] ([city]). */
data class EmailRegistrationClick(val cityId: String, val city: String) : CitySelectionAction()
