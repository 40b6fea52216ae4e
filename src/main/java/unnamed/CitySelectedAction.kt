/*
 * Carries a chosen city's id and display name as a city action.
 */
package unnamed

class CitySelectedAction(
    val cityId: String,
    val city: String
) : CityAction()
