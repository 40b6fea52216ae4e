/*
 * Action result with saved city view models and the last authorized city.
 */
package unnamed

data class SavedCitiesReceived(
    val savedCityViewModels: List<SavedCityViewModel>,
    val lastAuthorizedCity: CityViewModel?
) : ActionResult()
