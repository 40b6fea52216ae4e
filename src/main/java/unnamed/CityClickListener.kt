package unnamed

/** Listens for the delete icon of a city row ([CityLocationItem], [ClickHandler] 11): gets the city. */
fun interface CityClickListener {
    fun onClick(city: CityViewModel)
}
