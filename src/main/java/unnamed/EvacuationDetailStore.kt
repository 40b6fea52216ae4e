package unnamed

/**
 * Store of the evacuation detail screen: the selected evacuation and the default vehicle colour
 * come from its action sources, the field copy from its bind action source, exit from its side
 * effect. Starts with [AppStore.Started].
 */
class EvacuationDetailStore(
    currentState: EvacuationDetailState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any> = emptyList(),
    actionSources: List<ActionSource> = emptyList(),
    bindActionSources: List<Any> = emptyList(),
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
)
