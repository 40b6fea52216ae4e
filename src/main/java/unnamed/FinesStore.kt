package unnamed

/**
 * Store for the fines screen; the effect mapper is fixed to FinesStoreEffectMapper, so callers
 * supply only state, reducer, error handling and the effect and action source lists.
 */
class FinesStore(
    currentState: ActionMarker2,
    reducer: PaymentGatedParkingReducer2,
    errorHandler: ErrorHandler,
    sideEffects: List<QueryEffectStore>,
    actionSource: List<ResultSource2>,
    bindActionSource: List<DataLoader>
) : BaseStore(
    currentState,
    reducer,
    FinesStoreEffectMapper,
    errorHandler,
    sideEffects,
    actionSource,
    bindActionSource
)
