package unnamed

/**
 * The user tapped [city] in the list; the screen asks to confirm the change before it is made.
 */
data class ConfirmationClick(val city: CityViewModel) : CityAction()
