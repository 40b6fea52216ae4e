package unnamed

/**
 * Store for the lite selected parking screen; it passes everything to BaseStore with StoreDefaults
 * as the fixed options.
 */
class SelectedParkingLiteStore (
  currentState: SelectedParkingLiteState,
  reducer: ScreenReducers,
  sideEffects: List<SideEffect>,
  actionSources: List<ActionSource>,
  bindActionSources: Iterable<BindActionsSource>,
  errorHandler: ErrorHandler,
) : BaseStore(
  currentState,
  reducer,
  StoreDefaults,
  errorHandler,
  sideEffects,
  actionSources,
  bindActionSources
)
