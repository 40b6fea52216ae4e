package unnamed

/** What the city selection's flow tells its inner screen. */
sealed class CitySelectionEvent {

    /** Asks the inner screen to let the user choose a city. */
    object CitySelectionRequest : CitySelectionEvent()
}
