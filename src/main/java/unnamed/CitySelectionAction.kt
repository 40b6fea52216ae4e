package unnamed

/**
 * An action of the city selection screen (a city picked, its info, a request to choose again).
 */
abstract class CitySelectionAction : Action() {

    /** Asks the inner screen to let the user choose a city. */
    object CitySelectionRequestAction : CitySelectionAction()
}
