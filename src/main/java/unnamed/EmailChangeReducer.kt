package unnamed

/**
 * Reducer of the e-mail change screen ([EmailChangeState], DependencyProviderFactory 5). Init shows
 * the account's e-mail; the check against the account ([EmailConfirmedChecked]) ends the loading
 * and shows the "confirmed" label for the account's own confirmed address; the format check
 * ([EmailValidationResult]) enables continue for a valid address that is not already the
 * confirmed one. Continue loads until the change ends; an error ends the loading and is shown.
 */
class EmailChangeReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? {
        val state = first as EmailChangeState
        return when (second) {
            is EmailChangeAction.Init -> state.copy(email = second.email, emailCurrent = second.email, error = null)
            is EmailConfirmedChecked -> state.copy(
                isLoading = false,
                isEmailConfirmed = second.isEmailConfirmed,
                needShowConfirmedEmailLabel = second.isEmailConfirmed,
                isBtnEnable = state.isEmailValid && !second.isEmailConfirmed,
            )
            is EmailValidationResult -> state.copy(
                isEmailValid = second.isValid,
                isBtnEnable = second.isValid && !state.isEmailConfirmed,
            )
            EmailChangeAction.ContinueClick, is EmailParams -> state.copy(isLoading = true, isBtnEnable = false, error = null)
            is Throwable -> state.copy(isLoading = false, isBtnEnable = state.isEmailValid, error = second)
            else -> state
        }
    }
}
