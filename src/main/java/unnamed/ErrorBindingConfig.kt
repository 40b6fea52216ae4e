/*
 * Store preset with an empty ErrorBindingState, a ReducerDispatcher built from 22 and an empty
 * disposable, passing through the error handler and action sources.
 */
package unnamed

class ErrorBindingConfig(errorHandler: ErrorHandler, bindActionSources: Iterable<Any>): BaseStore(ErrorBindingState(),
    ReducerDispatcher(22),
    io.reactivex.internal.disposables.EmptyDisposable.INSTANCE,
    errorHandler = errorHandler,
    bindActionSources = bindActionSources)
