package unnamed

/**
 * The last step of the settings store's config effect (ConfigEffectFunction): once the config is
 * there, the screen's content in [state] is answered as loaded ([SettingsLoaded]), which ends its
 * loading. [action] is the [LoadConfigAction] that started the effect.
 */
class StateActionMapper(
    private val state: SettingsState,
    private val action: SettingsAction,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = SettingsLoaded(state.items, state.hasEmail)
}
