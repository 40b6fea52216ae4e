package unnamed

/**
 * Base of the actions of the city selection screen's store: what the user did on the city list
 * and what the store's effects answer. The nested ones are those of the city selection flow itself:
 * saving the chosen city, going on to sign in to it, or nothing to do.
 */
abstract class CityAction : ActionResult() {

    /** The user chose the city of [cityId] (with its [code]): save it as the selected city. */
    data class SaveSelectedCity(val code: String, val cityId: String) : CityAction()

    /** The chosen city of [cityId] is saved: go on to signing in to it. */
    data class ContinueLogin(val cityId: String) : CityAction()

    /** Nothing changed: the reducer leaves the state as it is. */
    object None : CityAction()
}
