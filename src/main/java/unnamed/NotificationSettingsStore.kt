package unnamed

/**
 * Store of the notification settings screen; the base store starts it with
 * [NotificationSettingsStart].
 */
class NotificationSettingsStore(
    currentState: NotificationSettingsState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<ActionSource>,
    bindActionSources: List<BindActionSource>
) : BaseStore(currentState, reducer, NotificationSettingsStart, errorHandler, sideEffects, actionSources, bindActionSources)
