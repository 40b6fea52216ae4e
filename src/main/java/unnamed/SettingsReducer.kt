package unnamed

/**
 * Reducer of the settings screen ([kind] 11, the one the settings store is built with): the built
 * list replaces the rows, a failed load leaves its message to be shown once; any other action only
 * clears a message that was already shown.
 */
class SettingsReducer(private val kind: Int) : VrpNormalizer<Any, Any>() {
    override fun reduce(state: Any, action: Any): Any {
        val settings = state as SettingsState
        return when (action) {
            is SettingsLoaded -> settings.copy(message = "", items = action.items, isLoading = false, hasEmail = action.hasEmail)
            is ErrorEvent -> settings.copy(message = action.message, isLoading = false)
            else -> settings.copy(message = "")
        }
    }
}
