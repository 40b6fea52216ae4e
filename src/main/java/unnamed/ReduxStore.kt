package unnamed

/**
 * Store for onboarding state that uses the fixed Bootstrapper and wires the given sources, side
 * effects and handlers.
 */
class ReduxStore(
  currentState: OnboardingState,
  reducer: ReducerDispatcher<OnboardingState>,
  errorHandler: ErrorHandler,
  actionSources: List<ActionSource<Any>>,
  bindActionSources: List<BindActionSource>,
  sideEffects: List<SideEffect<OnboardingState>>,
  actionHandlers: List<*>
) : BaseStore<OnboardingState, Empty<Any?>>(
  currentState,
  reducer,
  Bootstrapper,
  errorHandler,
  sideEffects,
  actionSources,
  bindActionSources,
  actionHandlers
)
