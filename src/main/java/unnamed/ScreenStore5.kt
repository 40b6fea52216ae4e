package unnamed

/**
 * Store for the legal entity limits screen; all behaviour comes from the base store with the given
 * reducer, side effects and action sources.
 */
internal class ScreenStore5(currentState: LegalEntityLimitsState,
                            reducer: LegalEntityReducer,
                            sideEffects: MutableList<SideEffect>,
                            actionSource: List<t84<LegalEntityAction>>,
                            bindActionSources: MutableList<ActionSource<LegalEntityAction>>,
                            errorHandler: ErrorHandler) :
        BaseStore<LegalEntityLimitsState, LegalEntityAction>(
                originalState = currentState,
                reducer = reducer,
                mappers = noLegalEntityMappers,
                defaultErrorHandler = errorHandler,
                sideEffects = sideEffects,
                actionSources = actionSource,
                bindActionSources = bindActionSources
        )
