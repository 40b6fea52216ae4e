/*
 * Passes the screen's state, reducer, side effects, action sources and error handler to BaseStore
 * with StoreDefaults, adding no logic of its own.
 */
package unnamed

internal class SelectedParkingLiteStore (
  currentState: SelectedParkingLiteState,
  reducer: ScreenReducers,
  sideEffects: List<SideEffect>,
  actionSources: List<ActionSource>,
  bindActionSources: Iterable<BindActionSource>,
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
