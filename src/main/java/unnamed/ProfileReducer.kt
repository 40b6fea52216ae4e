package unnamed

/**
 * Reducer of the profile screen ([ScreenState4]). The state's events are one-shot: every action
 * starts from none, so the view shows each dialog once. The logout button asks to confirm
 * ([LogoutConfirmEvent]); a confirmed logout ([AdapterItemRemoveAction]) or deactivation
 * ([EmptyPolicy]) runs with the screen loading and closed to input; an error of a source or effect
 * ends the loading and is shown. The loaded account and photo and the list built from them are kept.
 */
class ProfileReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? {
        val state = (first as ScreenState4).copy(events = emptyList())
        return when (second) {
            ButtonLogoutClick -> state.copy(events = listOf(LogoutConfirmEvent))
            DeactivationEvent -> state.copy(events = listOf(DeactivationEvent))
            DeactivatedEvent -> state.copy(isLoading = false, events = listOf(DeactivatedEvent))
            AdapterItemRemoveAction, is EmptyPolicy -> state.copy(enabled = false, isLoading = true, error = null)
            is Throwable -> state.copy(enabled = true, isLoading = false, error = second)
            is ProfileAccountLoaded -> state.copy(account = second.account, notConfirmedEmail = second.notConfirmedEmail)
            is UserPhotoLoaded -> state.copy(photo = second.path)
            is ProfileItemsBuilt -> state.copy(items = second.items)
            else -> state
        }
    }
}
