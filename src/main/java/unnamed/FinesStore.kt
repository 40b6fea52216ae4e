package unnamed

/**
 * Store for the gated parking payment screen (PaymentGatedParkingViewController, StoreProvider's payment branch); the effect mapper is fixed to FinesStoreEffectMapper, so callers
 * supply only state, reducer, error handling and the effect and action source lists.
 */
class FinesStore(
    currentState: ActionMarker2,
    reducer: PaymentGatedParkingReducer2,
    errorHandler: ErrorHandler,
    sideEffects: List<Any>,
    actionSource: List<ActionSource>,
    bindActionSource: List<Any>
) : BaseStore(
    currentState,
    reducer,
    FinesStoreEffectMapper,
    errorHandler,
    sideEffects,
    actionSource,
    bindActionSource
)
