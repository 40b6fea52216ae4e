package unnamed

/**
 * Actions of the restore-password pin screen (the city it restores for, the entered pin, back),
 * also the base of the list selection actions that ScreenReducers reduces.
 */
abstract class SelectionAction {
    data class CitySelectedAction(val cityId: String, val city: String) : SelectionAction()

    data class ButtonSendPinCodeClicked(val pin: String) : SelectionAction()

    object BackButtonClicked : SelectionAction()
}
