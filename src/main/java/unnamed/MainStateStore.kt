package unnamed

/**
 * The main screen graph's shared navigation state (MainComponentImpl.getNavigator(), built by
 * SwitchingProvider4 28): the subject the main screen's events are sent to, and whether the app
 * shows its redesigned screens (read once from the config, when the graph is built).
 */
class MainStateStore(
    @JvmField val events: SettingsSubject,
    @JvmField val isRedesign: Boolean
)
