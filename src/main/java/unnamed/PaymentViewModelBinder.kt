/*
 * Configures a BaseStore from the given state, reducer, error handler and action flows, with
 * NoOpBootstrapper as its initial action.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class PaymentViewModelBinder(
    currentState: State,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    bindActionSource: MutableList<Flow<Action>>
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = NoOpBootstrapper,
    errorHandler = errorHandler,
    bindActionSources = bindActionSource
)
