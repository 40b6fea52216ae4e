/*
 * Builds a store by passing every constructor argument on to BaseStore in a different order, with
 * NoOpSideEffect in its third slot.
 */
package unnamed

class BootstrappedStore(
  currentState: MapState,
  reducer: MapStateReducer2,
  actionSources: List<ActionSource>,
  sideEffects: List<Any>,
  bindActionSource: List<Any>,
  actionHandlers: List<Any>,
  errorHandler: ErrorHandler,
) : BaseStore(
  currentState,
  reducer,
  NoOpSideEffect,
  errorHandler,
  sideEffects,
  actionSources,
  bindActionSource,
  actionHandlers
)
