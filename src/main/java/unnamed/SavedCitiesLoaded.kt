package unnamed

/**
 * The user's saved cities were loaded: their view models, and among them the city the user was
 * last authorized in (null when none of them is).
 */
data class SavedCitiesLoaded(
    val savedCityViewModels: List<CityViewModel>,
    val lastAuthorizedCity: CityViewModel?
) : ActionResult()
