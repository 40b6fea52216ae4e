/*
 * Holds the onboarding state and passes its reducer, error handler, side effects, action sources
 * and handlers unchanged to BaseStore, with Bootstrapper always as its bootstrapper.
 */
package unnamed

internal class ReduxStore(
  currentState: OnboardingState,
  reducer: ReducerDispatcher,
  errorHandler: ErrorHandler,
  actionSources: List<ActionSource>,
  bindActionSources: List<BindActionSource>,
  sideEffects: List<SideEffect>,
  actionHandlers: List<Any>
) : BaseStore(
  currentState,
  reducer,
  Bootstrapper,
  errorHandler,
  sideEffects,
  actionSources,
  bindActionSources,
  actionHandlers
)
