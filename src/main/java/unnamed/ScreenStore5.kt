/*
 * Configures BaseStore for the legal entity limits state. Every argument passes through unchanged
 * and only the initial action is fixed to AppStore.Started; the constructor parameter actionSource
 * is handed on as BaseStore's actionSources.
 */
package unnamed

internal class ScreenStore5(currentState: LegalEntityLimitsState,
                            reducer: LegalEntityReducer,
                            sideEffects: MutableList<SideEffect>,
                            actionSource: List<ActionSource>,
                            bindActionSources: MutableList<ActionSource>,
                            errorHandler: ErrorHandler) :
        BaseStore(
                currentState = currentState,
                reducer = reducer,
                initAction = AppStore.Started,
                errorHandler = errorHandler,
                sideEffects = sideEffects,
                actionSources = actionSource,
                bindActionSources = bindActionSources
        )
