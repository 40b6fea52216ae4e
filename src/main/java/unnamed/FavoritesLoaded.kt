package unnamed

/** The saved cities are up to date again. */
object FavoritesLoaded : CityAction()
