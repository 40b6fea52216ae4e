package unnamed

import ru.galnelio.error.AppInternalError

/** What the user types on the new password screen. */
abstract class PasswordAction : BaseLoginAction() {

    data class PasswordChanged(val password: String) : PasswordAction()

    data class RepeatedPasswordChanged(val password: String) : PasswordAction()

    /**
     * The save button was pressed with the typed [values] (the password and its repeat): a
     * password must be typed and every value must be the same.
     */
    data class Validation(val values: List<String>) : PasswordAction() {

        /** The validation's outcome for the screen: its error, or none when the values are valid. */
        fun fetch(resourceManager: ResourceManager): PasswordEffect.Error = when {
            values.isEmpty() || values.any { it.isEmpty() } ->
                PasswordEffect.Error(AppInternalError(resourceManager.getString(StringResources3.new_password_rule)))
            values.distinct().size > 1 ->
                PasswordEffect.Error(AppInternalError(resourceManager.getString(StringResources3.new_passwords_not_equals)))
            else -> PasswordEffect.Error(null)
        }
    }
}
