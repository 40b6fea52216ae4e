package unnamed

/** Take [cityViewModel] off the saved cities for now, until the removal is confirmed or taken back. */
data class DeleteSavedCity(val cityViewModel: CityViewModel) : CityAction()
